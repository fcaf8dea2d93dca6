// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	public static final ResourceKey BUILDING_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, "building_blocks");
	public static final ResourceKey SPAWN_EGGS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, "spawn_eggs");
}
