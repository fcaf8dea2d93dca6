// Stand-in for Forge's SpawnPlacementRegisterEvent: keeps spawn rules and weights.
package net.minecraftforge.event.entity;

import java.util.Map;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;

public class SpawnPlacementRegisterEvent {
	public record Placement(int weight, BiPredicate<ServerLevel, BlockPos> rule) {
	}

	private final Map<EntityType<?>, Placement> placements;

	public SpawnPlacementRegisterEvent(Map<EntityType<?>, Placement> placements) {
		this.placements = placements;
	}

	/**
	 * Forge's register takes placement type, heightmap and operation, no weight.
	 */
	public void register(EntityType<?> type, int weight, BiPredicate<ServerLevel, BlockPos> rule) {
		placements.put(type, new Placement(weight, rule));
	}
}
