// Stand-in for Minecraft's Entity: position, movement and plain physics.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public int tickCount;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private double fallDistance;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public Random getRandom() {
		return level.getRandom();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getEyeY() {
		return y + getBbHeight() * 0.85;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 v) {
		deltaMovement = v;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public double distanceToSqr(double x, double y, double z) {
		return position().distanceToSqr(new Vec3(x, y, z));
	}

	public double distanceToSqr(Vec3 v) {
		return position().distanceToSqr(v);
	}

	public double distanceToSqr(Entity e) {
		return distanceToSqr(e.position());
	}

	public boolean isInWater() {
		// Only the block at the feet is checked, and only for plain water; Minecraft tracks fluid
		// contact across the box.
		return level.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.WATER;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void discard() {
		removed = true;
	}

	public void handleEntityEvent(byte id) {
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean causeFallDamage(double fallDistance) {
		return false;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, this, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.addFreshEntity(item);
		return item;
	}

	/**
	 * Moves and falls with fixed gravity and friction, colliding only with full blocks below;
	 * Minecraft's Entity.tick does no movement.
	 */
	public void tick() {
		double dy = deltaMovement.y - 0.08;
		BlockPos ground = null;
		for (int by = (int) Math.ceil(y) - 1; dy < 0 && ground == null && by >= Math.floor(y + dy); by--) {
			BlockPos pos = BlockPos.containing(x + deltaMovement.x, by, z + deltaMovement.z);
			if (level.getBlockState(pos).isCollisionShapeFullBlock(level, pos)) ground = pos;
		}
		setPos(x + deltaMovement.x, ground == null ? y + dy : ground.getY() + 1, z + deltaMovement.z);
		if (ground != null) {
			dy = 0;
			// Called only past three blocks, with the distance alone; Minecraft also passes a
			// multiplier and damage source.
			if (fallDistance > 3) causeFallDamage(fallDistance);
			fallDistance = 0;
		} else {
			fallDistance = Math.max(0, fallDistance - dy);
		}
		double friction = ground != null ? 0.6 : 0.91;
		deltaMovement = new Vec3(deltaMovement.x * friction, dy * 0.98, deltaMovement.z * friction);
		tickCount++;
	}
}
