// Stand-in for Minecraft's LivingEntity: attributes, health, equipment, damage.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private LivingEntity lastHurtByMob;
	private double xo, zo;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		if (type.attributes == null) throw new IllegalStateException("No attributes registered for an entity type");
		type.attributes.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
		health = getMaxHealth();
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.get(attribute).getValue();
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public void heal(float amount) {
		setHealth(health + amount);
	}

	public boolean isBaby() {
		return false;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public boolean canAttack(LivingEntity target) {
		return target.isAlive();
	}

	public boolean canBeAffected(MobEffectInstance effect) {
		return true;
	}

	/**
	 * Gives no sound, so nothing plays unless a subclass overrides this; Minecraft's default is
	 * the generic hurt sound.
	 */
	public SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	public float getSoundVolume() {
		return 1.0F;
	}

	public float getVoicePitch() {
		return 1.0F;
	}

	/**
	 * Takes the full amount on every call, with no armor or hurt cooldown, and discards the entity
	 * at once on death; Minecraft reduces damage by armor, ignores hits during invulnerability
	 * ticks and plays a death animation first.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (health <= 0) return false;
		if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
		setHealth(health - amount);
		SoundEvent sound = getHurtSound(source);
		if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch());
		if (health <= 0) {
			dropEquipment(level);
			discard();
		}
		return true;
	}

	@Override
	public boolean causeFallDamage(double fallDistance) {
		return level() instanceof ServerLevel level && hurtServer(level, new DamageSource(DamageTypes.FALL, null), (float) fallDistance - 3);
	}

	protected void dropEquipment(ServerLevel level) {
	}

	@Override
	public void tick() {
		super.tick();
		walkAnimation.update((float) Math.sqrt((getX() - xo) * (getX() - xo) + (getZ() - zo) * (getZ() - zo)));
		xo = getX();
		zo = getZ();
	}
}
