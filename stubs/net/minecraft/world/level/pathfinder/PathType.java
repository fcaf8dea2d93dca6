// Stand-in for Minecraft's PathType: ground kinds with default malus.
package net.minecraft.world.level.pathfinder;

public enum PathType {
	OPEN(0), BLOCKED(-1), WATER(8), LAVA(8), POWDER_SNOW(8);

	public final float malus;

	PathType(float malus) {
		this.malus = malus;
	}
}
