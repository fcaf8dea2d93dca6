// Stand-in for Minecraft's Sensing: line of sight.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public boolean hasLineOfSight(Entity other) {
		Vec3 from = new Vec3(mob.getX(), mob.getEyeY(), mob.getZ());
		Vec3 to = new Vec3(other.getX(), other.getEyeY(), other.getZ());
		Level level = mob.level();
		// Checks full solid blocks only; no per-tick cache.
		return !level.isLineBlocked(from, to, at -> level.getBlockState(at).isCollisionShapeFullBlock(level, at));
	}
}
