// Stand-in for renmevia.libs' MobFunctions.
package renmevia.libs.helper;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class MobFunctions {
	public static boolean isFood(ItemStack stack, Entity mob) {
		return stack.get(DataComponents.FOOD) != null;
	}

	public static void broadcastEntityEvent(Entity entity, byte id) {
		if (entity.level() instanceof ServerLevel level) level.broadcastEntityEvent(entity, id);
	}

	public static <T extends Entity> List<T> getEntitiesOfClass(Level level, Class<T> type, AABB box) {
		return level.getEntitiesOfClass(type, box);
	}

	public static Player getNearestPlayer(Entity entity, double distance) {
		return entity.level().getNearestPlayer(entity, distance);
	}

	public static AABB getHitbox(Entity entity) {
		return entity.getBoundingBox();
	}
}
