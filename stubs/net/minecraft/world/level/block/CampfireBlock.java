// Stand-in for Minecraft's CampfireBlock: a block that paths do not cross.
package net.minecraft.world.level.block;

import net.minecraft.world.level.pathfinder.PathType;

public class CampfireBlock extends Block {
	public CampfireBlock() {
		super(PathType.BLOCKED, false);
	}
}
