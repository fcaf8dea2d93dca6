// Stand-in for renmevia.libs' NeutralVariantTamableAnimal: runs the behaviours its hooks turn on.
package renmevia.libs.entity.tamable;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

public abstract class NeutralVariantTamableAnimal extends TamableAnimal {
	public static final byte BITE_EVENT = 4;
	public static final byte RESTING_EVENT = 13;
	public static final byte EATING_EVENT = 45;
	public static final byte SOUND_EVENT = 46;

	public float movingSpeed = 1.0F;
	private int behaviorType;
	private boolean male;
	private int bodyVariant;
	private int leftEyeVariant;
	private int panicTicks;
	private LivingEntity panicFrom;
	private int lastHurtTick = Integer.MIN_VALUE / 2;
	private int lastAttackTick = Integer.MIN_VALUE / 2;
	private int nextIdleSoundTick;
	private boolean strolling;
	private Vec3 home;

	protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> type, Level level) {
		super(type, level);
	}

	public abstract boolean canSendChatMessage();
	public abstract boolean enableFloatGoal();
	public abstract boolean enablePanicGoal();
	public abstract boolean enableAvoidEntityGoal();
	public abstract boolean enableBreedGoal();
	public abstract boolean enableFollowParentGoal();
	public abstract boolean enableFollowMaleGoal();
	public abstract boolean enableFollowFemaleGoal();
	public abstract boolean enableEatBlockGoal();
	public abstract boolean enableWaterAvoidingRandomStrollGoal();
	public abstract boolean enableGoBackHomeGoal();
	public abstract boolean enableFollowOwnerGoal();
	public abstract boolean enableMeleeAttackGoal();
	public abstract boolean enableHurtByTargetGoal();
	public abstract boolean enableNearestAttackableTargetGoal();
	public abstract boolean enableProtectOwnerGoals();
	public abstract boolean avoidEntities(LivingEntity entity);
	public abstract boolean canTeleportToOwner();
	public abstract int lastHurtTickMax();
	public abstract boolean isHealingWhenResting();
	public abstract float autoHealAmountWhenResting();
	public abstract int autoHealFrequencyWhenRestingInTicks();
	public abstract boolean hasRandomGender();
	public abstract int isMaleChance();
	public abstract boolean isPersistent();
	public abstract float getAnimalSoundVolume();
	public abstract void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2);
	public abstract void finalizeSpawn();
	public abstract boolean canSpawnAnywhere();
	public abstract boolean canBeDamagedFromFalling();
	public abstract void runWhenEatingOnClient();
	public abstract void runWhenEatingOnServer();
	public abstract int maxBodyVariant();
	public abstract boolean hasRandomVariant();
	public abstract void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2);
	public abstract boolean sitAfterTaming();
	public abstract SoundEvent hurtSound();
	public abstract SoundEvent idleSound(int number);
	public abstract int randomSleepIntervals();
	public abstract boolean needsGenderToBreed();
	public abstract boolean canTargetLivingEntity(LivingEntity entity, ServerLevel level);
	public abstract boolean allowedFood(Entity entity, ServerLevel level);
	public abstract boolean canAttackRandomly();
	public abstract int randomAttackChance();
	public abstract boolean makeSoundBeforeRandomAttack();
	public abstract boolean canAttackPlayerOnRandomAttack();
	public abstract double randomAttackXZRange();
	public abstract void runBehaviorsOnServer(ServerLevel level);
	public abstract int playIdleSoundChance();
	public abstract int idleSoundInterval();
	public abstract int teleportToOwnerDistance();
	public abstract int tameChance();
	public abstract void runWhenMakingSoundOnClient();
	public abstract void runBehaviorsOnClient(Level level);
	public abstract boolean canPlayIdleSound();
	public abstract boolean canRunAndWalk();
	public abstract float panicSpeed();
	public abstract TagKey<DamageType> isImmuneToDamageSource();
	public abstract ActivityPattern activityPattern();
	public abstract boolean changeActivityPatternRandomly();
	public abstract boolean shouldSleep();
	public abstract boolean inheritParentsEyeVariant();
	public abstract boolean inheritParentsBodyVariant();
	public abstract void runDoHurtTargetOnServer(ServerLevel level, Entity target);
	public abstract void runDoHurtTargetOnClient();
	public abstract float inflateAttackBoundingBox();
	public abstract void addTamingSideEffects();

	public boolean canChangeActivityPattern() {
		return false;
	}

	public boolean continueWaterAvoidingRandomStrollGoal() {
		return true;
	}

	public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity self) {
		return target != self && canAttack(target);
	}

	public int getBehaviorType() {
		return behaviorType;
	}

	public void setBehaviorType(int type) {
		if (type != behaviorType && isTame() && canSendChatMessage() && getOwner() instanceof Player owner) {
			owner.sendSystemMessage(Component.literal("Behavior type: " + type));
		}
		behaviorType = type;
	}

	public boolean isMale() {
		return male;
	}

	public void setMale(boolean male) {
		this.male = male;
	}

	public int getLeftEyeVariant() {
		return leftEyeVariant;
	}

	public void setLeftEyeVariant(int variant) {
		leftEyeVariant = variant;
	}

	public boolean isPanicking() {
		return panicTicks > 0;
	}

	public boolean animationEnded(ModAnimationState state, float seconds) {
		return !state.isStarted() || tickCount - state.getStartTick() >= seconds * 20;
	}

	public int getRandomNumber(Entity entity, int bound) {
		return entity.getRandom().nextInt(bound);
	}

	private boolean oneIn(int chance) {
		return getRandom().nextInt(chance) == 0;
	}

	@Override
	public void tick() {
		if (level() instanceof ServerLevel level) {
			if (home == null) home = position();
			runBehaviorsOnServer(level);
			if (isAlive()) runBehaviors(level);
		} else {
			runBehaviorsOnClient(level());
		}
		super.tick();
	}

	private void runBehaviors(ServerLevel level) {
		if (enableFloatGoal() && isInWater()) setDeltaMovement(getDeltaMovement().x, 0.1, getDeltaMovement().z);
		if (behaviorType == 4) {
			getNavigation().stop();
			if (isHealingWhenResting() && tickCount % autoHealFrequencyWhenRestingInTicks() == 0) heal(autoHealAmountWhenResting());
			if (oneIn(randomSleepIntervals())) setBehaviorType(0);
			return;
		}
		if (behaviorType == 0 && activityPattern() == ActivityPattern.CUSTOM && shouldSleep() && getTarget() == null && !isPanicking()
				&& tickCount - lastHurtTick > lastHurtTickMax() && oneIn(randomSleepIntervals())) {
			setBehaviorType(4);
			return;
		}
		if (isPanicking()) {
			panicTicks--;
			Vec3 away = position().add(position().subtract(panicFrom.position()).normalize().scale(5));
			getNavigation().moveTo(away.x, away.y, away.z, panicSpeed());
			return;
		}
		LivingEntity target = getTarget();
		if (target != null && (!target.isAlive() || !canAttack(target))) target = null;
		LivingEntity owner = getOwner();
		if (target == null && enableProtectOwnerGoals() && isTame() && owner != null) {
			LivingEntity enemy = owner.getLastHurtByMob();
			if (enemy != null && enemy != this && enemy.isAlive() && wantsToAttack(enemy, owner) && canAttack(enemy)) target = enemy;
		}
		if (target == null && enableNearestAttackableTargetGoal() && !isTame()) {
			target = level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(getAttributeValue(Attributes.FOLLOW_RANGE))).stream()
					.filter(e -> e != this && canTargetLivingEntity(e, level) && canAttack(e) && getSensing().hasLineOfSight(e))
					.min(Comparator.comparingDouble(this::distanceToSqr)).orElse(null);
		}
		if (target == null && canAttackRandomly() && oneIn(randomAttackChance())) {
			double range = randomAttackXZRange();
			target = level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(range, 1, range)).stream()
					.filter(e -> (canAttackPlayerOnRandomAttack() || !(e instanceof Player)) && attackLivingEntitiesRandomly(e, this)).findFirst().orElse(null);
			if (target != null && makeSoundBeforeRandomAttack()) playSound(idleSound(0), getSoundVolume(), getVoicePitch());
		}
		setTarget(target);

		if (target != null) {
			if (enableMeleeAttackGoal()) {
				getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), 1.0);
				if (isWithinMeleeAttackRange(target) && tickCount - lastAttackTick >= 20) {
					lastAttackTick = tickCount;
					doHurtTarget(level, target);
					runDoHurtTargetOnServer(level, target);
					level.broadcastEntityEvent(this, BITE_EVENT);
				}
			}
		} else {
			if (enableFollowOwnerGoal() && isTame() && !isOrderedToSit() && owner != null) {
				double distance = Math.sqrt(distanceToSqr(owner));
				if (distance > teleportToOwnerDistance() && canTeleportToOwner()) setPos(owner.getX(), owner.getY(), owner.getZ());
				else if (distance > 10) getNavigation().moveTo(owner.getX(), owner.getY(), owner.getZ(), 1.0);
			}
			if (enableFollowParentGoal() && isBaby() && tickCount % 20 == 0) {
				level.getEntitiesOfClass(NeutralVariantTamableAnimal.class, getBoundingBox().inflate(8)).stream()
						.filter(parent -> parent.getType() == getType() && !parent.isBaby() && distanceToSqr(parent) > 9).findFirst()
						.ifPresent(parent -> getNavigation().moveTo(parent.getX(), parent.getY(), parent.getZ(), 1.0));
			}
			if (enableGoBackHomeGoal() && distanceToSqr(home) > 32 * 32) getNavigation().moveTo(home.x, home.y, home.z, 1.0);
			if (enableWaterAvoidingRandomStrollGoal()) {
				strolling = strolling && !getNavigation().isDone();
				if (strolling && !continueWaterAvoidingRandomStrollGoal()) {
					strolling = false;
					getNavigation().stop();
				} else if (!strolling && getNavigation().isDone() && !isOrderedToSit() && continueWaterAvoidingRandomStrollGoal() && oneIn(120)) {
					BlockPos spot = BlockPos.containing(getX() + getRandom().nextInt(21) - 10, getY(), getZ() + getRandom().nextInt(21) - 10);
					strolling = level.getBlockState(spot).getBlock() != Blocks.WATER && getNavigation().moveTo(spot.getX(), spot.getY(), spot.getZ(), 1.0);
				}
			}
		}

		if (getHealth() < getMaxHealth()) {
			for (ItemEntity item : level.getEntitiesOfClass(ItemEntity.class, getBoundingBox())) {
				if (allowedFood(item, level)) {
					heal(item.getItem().get(DataComponents.FOOD).nutrition());
					item.discard();
					runWhenEatingOnServer();
					level.broadcastEntityEvent(this, EATING_EVENT);
					break;
				}
			}
		}

		if (tickCount >= nextIdleSoundTick) {
			nextIdleSoundTick = tickCount + idleSoundInterval();
			if (canPlayIdleSound() && getRandom().nextInt(100) < playIdleSoundChance()) {
				playSound(idleSound(0), getSoundVolume(), getVoicePitch());
				level.broadcastEntityEvent(this, SOUND_EVENT);
			}
		}
	}

	@Override
	public void handleEntityEvent(byte id) {
		switch (id) {
			case BITE_EVENT -> runDoHurtTargetOnClient();
			case EATING_EVENT -> runWhenEatingOnClient();
			case SOUND_EVENT -> runWhenMakingSoundOnClient();
			case RESTING_EVENT -> setBehaviorType(4);
			default -> super.handleEntityEvent(id);
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (source.is(isImmuneToDamageSource()) || !super.hurtServer(level, source, amount)) return false;
		lastHurtTick = tickCount;
		if (behaviorType == 4) setBehaviorType(0);
		if (source.getEntity() instanceof LivingEntity attacker) {
			if (enableHurtByTargetGoal() && canAttack(attacker)) {
				setTarget(attacker);
			} else if (enablePanicGoal()) {
				panicFrom = attacker;
				panicTicks = 100;
				movingSpeed = 1.0F;
			}
		}
		return true;
	}

	@Override
	public boolean causeFallDamage(double fallDistance) {
		return canBeDamagedFromFalling() && super.causeFallDamage(fallDistance);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return hurtSound();
	}

	@Override
	public float getSoundVolume() {
		return getAnimalSoundVolume();
	}

	@Override
	public boolean requiresCustomPersistence() {
		return isPersistent() || isTame();
	}

	@Override
	public void setTame(boolean tame) {
		super.setTame(tame);
		addTamingSideEffects();
	}

	@Override
	public void finalizeSpawn(ServerLevel level) {
		if (hasRandomGender()) male = getRandom().nextInt(isMaleChance()) == 0;
		if (hasRandomVariant()) bodyVariant = getRandom().nextInt(maxBodyVariant() + 1);
		finalizeSpawn();
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack)) {
			if (!isTame()) {
				stack.shrink(1);
				if (getRandom().nextInt(tameChance()) == 0) {
					setOwner(player);
					setTame(true);
					setOrderedToSit(sitAfterTaming());
				}
				return InteractionResult.SUCCESS;
			} else if (getHealth() < getMaxHealth()) {
				heal(stack.get(DataComponents.FOOD).nutrition());
				stack.shrink(1);
				MobFunctions.broadcastEntityEvent(this, EATING_EVENT);
				return InteractionResult.SUCCESS;
			} else if (getAge() == 0 && !isInLove()) {
				stack.shrink(1);
				setInLove(player);
				return InteractionResult.SUCCESS;
			}
		} else if (isTame() && player == getOwner() && stack.isEmpty() && hand == InteractionHand.MAIN_HAND) {
			setOrderedToSit(!isOrderedToSit());
			return InteractionResult.SUCCESS;
		}
		return super.mobInteract(player, hand);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
		NeutralVariantTamableAnimal child = (NeutralVariantTamableAnimal) getType().create(level);
		child.runWhenBreeding(child, this, partner);
		if (isTame()) child.runWhenBreedingTamedMob(child, this, partner);
		return child;
	}
}
