// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.pathfinder.PathType;

public class Blocks {
	public static final Block AIR = new Block(PathType.OPEN, false);
	public static final Block STONE = new Block(PathType.BLOCKED, true);
	public static final Block WATER = new Block(PathType.WATER, false);
	public static final Block LAVA = new Block(PathType.LAVA, false);
	public static final Block POWDER_SNOW = new Block(PathType.POWDER_SNOW, false);
	public static final Block CAMPFIRE = new CampfireBlock();
}
