// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int x, int y, int z) {
		return new BlockPos(getX + x, getY + y, getZ + z);
	}

	public BlockPos below() {
		return offset(0, -1, 0);
	}

	public BlockPos above() {
		return offset(0, 1, 0);
	}

	public BlockPos immutable() {
		return this;
	}

	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		// Makes fresh positions; Minecraft reuses one mutable position, so callers must call
		// immutable().
		List<BlockPos> list = new ArrayList<>();
		for (int x = Math.min(a.getX, b.getX); x <= Math.max(a.getX, b.getX); x++)
			for (int y = Math.min(a.getY, b.getY); y <= Math.max(a.getY, b.getY); y++)
				for (int z = Math.min(a.getZ, b.getZ); z <= Math.max(a.getZ, b.getZ); z++)
					list.add(new BlockPos(x, y, z));
		return list;
	}

	public static Stream<BlockPos> betweenClosedStream(BlockPos a, BlockPos b) {
		return ((List<BlockPos>) betweenClosed(a, b)).stream();
	}
}
