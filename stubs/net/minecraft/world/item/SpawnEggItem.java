// Stand-in for Minecraft's SpawnEggItem: spawns its type on a block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, Properties properties) {
		super(properties);
		this.type = type;
	}

	public EntityType<?> getType() {
		return type;
	}

	/**
	 * Spawns above the clicked block whatever face was hit.
	 */
	public InteractionResult useOn(ServerLevel level, BlockPos clicked) {
		type.spawn(level, clicked.above());
		return InteractionResult.SUCCESS;
	}
}
