// Stand-in for Minecraft's PathNavigation: straight-line paths.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Tests only the straight line to the block centre; Minecraft searches a node graph around
	 * obstacles.
	 */
	public Path createPath(BlockPos pos, int accuracy) {
		Vec3 from = mob.position().add(new Vec3(0, 0.5, 0));
		Vec3 to = Vec3.atCenterOf(pos);
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		if (from.distanceToSqr(to) > range * range) return null;
		Level level = mob.level();
		return new Path(pos, !level.isLineBlocked(from, to, at -> {
			BlockState state = level.getBlockState(at);
			return state.isCollisionShapeFullBlock(level, at) || mob.getPathfindingMalus(state.getBlock().getPathType()) < 0;
		}));
	}

	public boolean moveTo(Path path, double speed) {
		if (path == null || !path.canReach()) return false;
		BlockPos pos = path.target();
		target = new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		this.speed = speed;
		return true;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		return moveTo(createPath(BlockPos.containing(x, y, z), 0), speed);
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	/**
	 * Sets x and z directly, with no collisions or move control.
	 */
	public void tick() {
		if (target == null) return;
		double dx = target.x - mob.getX();
		double dz = target.z - mob.getZ();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double step = speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (dist <= step) {
			mob.setPos(target.x, mob.getY(), target.z);
			target = null;
		} else {
			mob.setPos(mob.getX() + dx / dist * step, mob.getY(), mob.getZ() + dz / dist * step);
		}
	}
}
