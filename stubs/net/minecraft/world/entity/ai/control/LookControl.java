// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private Vec3 wanted;

	/**
	 * Stores target; never rotates.
	 */
	public void setLookAt(Entity entity, float maxYRot, float maxXRot) {
		wanted = new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
	}
}
