// Stand-in for Minecraft's Block: its path type and solidity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;

public class Block {
	private final BlockState state = new BlockState(this);
	private final PathType pathType;
	private final boolean solid;

	public Block(PathType pathType, boolean solid) {
		this.pathType = pathType;
		this.solid = solid;
	}

	public BlockState defaultBlockState() {
		return state;
	}

	/**
	 * Fixed here; Minecraft's pathfinder computes path types per position.
	 */
	public PathType getPathType() {
		return pathType;
	}

	public boolean isSolid() {
		return solid;
	}
}
