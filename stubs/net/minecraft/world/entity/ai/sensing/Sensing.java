// Stand-in for Minecraft's Sensing: line of sight.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public boolean hasLineOfSight(Entity other) {
		Vec3 from = new Vec3(mob.getX(), mob.getEyeY(), mob.getZ());
		Vec3 to = new Vec3(other.getX(), other.getEyeY(), other.getZ());
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 4);
		for (int i = 1; i < steps; i++) {
			Vec3 p = from.add(to.subtract(from).scale((double) i / steps));
			BlockPos at = BlockPos.containing(p.x, p.y, p.z);
			if (mob.level().getBlockState(at).isCollisionShapeFullBlock(mob.level(), at)) return false;
		}
		return true;
	}
}
