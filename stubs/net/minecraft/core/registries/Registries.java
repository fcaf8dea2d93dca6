// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registries {
	private static final Identifier ROOT = new Identifier("minecraft", "root");
	public static final ResourceKey BIOME = new ResourceKey(ROOT, new Identifier("minecraft", "worldgen/biome"));
	public static final ResourceKey DAMAGE_TYPE = new ResourceKey(ROOT, new Identifier("minecraft", "damage_type"));
	public static final ResourceKey CREATIVE_MODE_TAB = new ResourceKey(ROOT, new Identifier("minecraft", "creative_mode_tab"));
}
