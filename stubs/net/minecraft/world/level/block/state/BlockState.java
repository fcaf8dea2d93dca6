// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block getBlock) {
	public boolean isAir() {
		return getBlock == Blocks.AIR;
	}

	/**
	 * Uses only the block's solid flag.
	 */
	public boolean isCollisionShapeFullBlock(Level level, BlockPos pos) {
		return getBlock.isSolid();
	}
}
