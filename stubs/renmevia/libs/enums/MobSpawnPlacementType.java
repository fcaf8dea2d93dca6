// Stand-in for renmevia.libs' MobSpawnPlacementType: ground spawn rules.
package renmevia.libs.enums;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public enum MobSpawnPlacementType {
	;

	public static void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<?> type, int weight, int areaSize, int max) {
		event.register(type, weight, (level, pos) -> level.getBlockState(pos.below()).isCollisionShapeFullBlock(level, pos.below())
				&& level.getEntitiesOfClass(Entity.class, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).inflate(areaSize))
						.stream().filter(e -> e.getType() == type).count() < max);
	}
}
