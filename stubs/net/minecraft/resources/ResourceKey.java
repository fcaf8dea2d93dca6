// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public record ResourceKey(Identifier registry, Identifier location) {
	/**
	 * Namespace is always minecraft.
	 */
	public static ResourceKey create(ResourceKey registry, String path) {
		return new ResourceKey(registry.location(), new Identifier("minecraft", path));
	}
}
