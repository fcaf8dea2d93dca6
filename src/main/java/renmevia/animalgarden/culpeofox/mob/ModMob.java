/*
 * Defines a tamable, neutral animal mob. Most overrides only return flags, numbers, sounds or
 * config values that tune behavior inherited from NeutralVariantTamableAnimal. The server tick
 * adds two behaviors of its own. First, the mob walks to a free spot beside a nearby campfire and
 * switches to behavior type 4 when it arrives. Second, it seeks dropped items, leaps at the
 * nearest visible one, and either eats it for health or carries it in its main hand. The client
 * tick reads the same behavior type to run the sleep-transition animations and to start idle
 * gestures at random, and server and client are linked by entity events 4 and 13.
 */
package renmevia.animalgarden.culpeofox.mob;

import renmevia.animalgarden.culpeofox.config.ModConfigs;
import renmevia.animalgarden.culpeofox.setup.Registrations;
import renmevia.libs.animations.Mth;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.rabbit.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ModMob extends NeutralVariantTamableAnimal {

    /**
     * Each animation state is started with the current tickCount and later tested with
     * animationEnded against a length value. Gestures are restarted only after that test passes,
     * so a playing animation is never reset partway through.
     */
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState lookDown = new ModAnimationState();
    public ModAnimationState lookUp = new ModAnimationState();
    public ModAnimationState lookLeft = new ModAnimationState();
    public ModAnimationState lookRight = new ModAnimationState();

    public ModAnimationState rightEar = new ModAnimationState();
    public ModAnimationState rightEar2 = new ModAnimationState();
    public ModAnimationState leftEar = new ModAnimationState();
    public ModAnimationState leftEar2 = new ModAnimationState();

    public ModAnimationState breathingDefault = new ModAnimationState();
    public ModAnimationState breathingWhileSleeping = new ModAnimationState();
    public ModAnimationState sniffing = new ModAnimationState();
    public ModAnimationState panting = new ModAnimationState();
    public ModAnimationState eating = new ModAnimationState();

    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState headLookDown = new ModAnimationState();
    public ModAnimationState headTiltLeft = new ModAnimationState();
    public ModAnimationState headTiltRight = new ModAnimationState();
    public ModAnimationState bite = new ModAnimationState();
    public ModAnimationState bite2 = new ModAnimationState();
    public ModAnimationState makeSound1 = new ModAnimationState();

    public ModAnimationState tail = new ModAnimationState();
    public ModAnimationState earScratching = new ModAnimationState();

    /**
     * These three states form the sleep cycle: fromNormalToSleeping, then sleepingLoop, then
     * fromSleepingToNormal. runBehaviorsOnClient keeps at most one of them started at a time.
     */
    public ModAnimationState fromNormalToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToNormal = new ModAnimationState();

    /**
     * Works out to about 1.428 - 0.6 ≈ 0.83. It is passed to getAttackBoundingBox for item pickup,
     * for leap triggering and for melee range.
     */
    private static final double DEFAULT_ATTACK_REACH = Math.sqrt(2.04f) - 0.6f;

    /**
     * Holds the dropped item currently being chased. It is cleared when the item dies, when it is
     * picked up, or when the main hand is already full at the 100-tick check.
     */
    public ItemEntity itemEntityTarget = null;

    /**
     * Counts server ticks until the next allowed leap at an item. It is set to 100 after each leap
     * and counted down once per server tick.
     */
    public int leapCooldown;
    /**
     * Holds an air block with a full-block floor, taken from the 5x5 square around a campfire.
     * While it is non-null, the 300-tick campfire scan is skipped and
     * continueWaterAvoidingRandomStrollGoal returns false.
     */
    private BlockPos targetCampfireSpot = null;

    public ModMob(EntityType<? extends ModMob> type, Level level) {
        super(type, level);

        // A negative malus makes the pathfinder treat powder snow and lava as impassable.
        setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        setPathfindingMalus(PathType.LAVA, -1.0F);
    }

    /**
     * The base max health of 15 equals the untamed value that addTamingSideEffects restores.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 15.0F)
                .add(Attributes.MOVEMENT_SPEED, 0.25F)
                .add(Attributes.ARMOR, 0.0F)
                .add(Attributes.ARMOR_TOUGHNESS, 0.0F)
                .add(Attributes.FOLLOW_RANGE, 24.0F)
                .add(Attributes.TEMPT_RANGE, 12.0F)
                .add(Attributes.ATTACK_DAMAGE, 4.0F);
    }

    @Override
    public boolean canSendChatMessage() {
        return ModConfigs.enableBehaviorChatMessages;
    }

    /**
     * These enable* overrides switch goals of the base class on or off. Avoid-entity, follow-male,
     * follow-female and eat-block are the only ones turned off.
     */
    @Override
    public boolean enableFloatGoal() {
        return true;
    }

    @Override
    public boolean enablePanicGoal() {
        return true;
    }

    @Override
    public boolean enableAvoidEntityGoal() {
        return false;
    }

    @Override
    public boolean enableBreedGoal() {
        return true;
    }

    @Override
    public boolean enableFollowParentGoal() {
        return true;
    }

    @Override
    public boolean enableFollowMaleGoal() {
        return false;
    }

    @Override
    public boolean enableFollowFemaleGoal() {
        return false;
    }

    @Override
    public boolean enableEatBlockGoal() {
        return false;
    }

    @Override
    public boolean enableWaterAvoidingRandomStrollGoal() {
        return true;
    }

    @Override
    public boolean enableGoBackHomeGoal() {
        return true;
    }

    @Override
    public boolean enableFollowOwnerGoal() {
        return true;
    }

    @Override
    public boolean enableMeleeAttackGoal() {
        return true;
    }

    @Override
    public boolean enableHurtByTargetGoal() {
        return true;
    }

    @Override
    public boolean enableNearestAttackableTargetGoal() {
        return true;
    }

    @Override
    public boolean enableProtectOwnerGoals() {
        return true;
    }

    @Override
    public boolean avoidEntities(LivingEntity entity) {
        return false;
    }

    @Override
    public boolean canTeleportToOwner() {
        return true;
    }

    /**
     * Babies (negative age) never attack, and neither do adults against targets standing in water.
     * The non-null owner check stops two ownerless animals from counting as sharing an owner.
     */
    @Override
    public boolean canAttack(LivingEntity enemy) {
        if (getAge() >= 0 && !enemy.isInWater()) {
            if (enemy instanceof TamableAnimal animal && animal.getOwner() != null && animal.getOwner() == getOwner()) {
                return false;
            }
            return super.canAttack(enemy);
        }
        return false;
    }

    /**
     * Adds one refusal to those in canAttack: a tame mob never wants to attack its own owner. The
     * null or baby case returns false before any other check runs.
     */
    @Override
    public boolean wantsToAttack(LivingEntity enemy, LivingEntity owner) {
        if (enemy != null && getAge() >= 0) {
            if (enemy.isInWater()) return false;
            else if (enemy instanceof TamableAnimal animal && animal.getOwner() != null && animal.getOwner() == getOwner()) {
                return false;
            } else if (enemy instanceof Player && isTame() && getOwner() == enemy) {
                return false;
            } else {
                return super.wantsToAttack(enemy, owner);
            }
        }
        return false;
    }

    @Override
    public int lastHurtTickMax() {
        // Converts the configured seconds to ticks at 20 per second. For example, 10 seconds gives
        // 200 ticks.
        return ModConfigs.startToRestAfterXSec * 20;
    }

    @Override
    public boolean isHealingWhenResting() {
        return true;
    }

    @Override
    public float autoHealAmountWhenResting() {
        return 1.0f;
    }

    @Override
    public int autoHealFrequencyWhenRestingInTicks() {
        return 100;
    }

    @Override
    public boolean hasRandomGender() {
        return true;
    }

    @Override
    public int isMaleChance() {
        return 2;
    }

    /**
     * Persistence is decided entirely by the config setting.
     */
    @Override
    public boolean isPersistent() {
        return ModConfigs.isAlwaysPersistent;
    }

    @Override
    public float getAnimalSoundVolume() {
        return ModConfigs.soundVolume;
    }

    /**
     * Both bred and spawned mobs get left eye variant 1, and inheritParentsEyeVariant returns
     * false.
     */
    @Override
    public void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2) {
        setLeftEyeVariant(1);
    }

    @Override
    public void finalizeSpawn() {
        setLeftEyeVariant(1);
    }

    @Override
    public boolean canSpawnAnywhere() {
        return false;
    }

    @Override
    public boolean canBeDamagedFromFalling() {
        return false;
    }

    /**
     * The eating animation starts only once the previous one has ended, so repeated calls while
     * eating do not restart it.
     */
    @Override
    public void runWhenEatingOnClient() {
        if (animationEnded(eating, 3)) {
            eating.start(tickCount);
        }
    }

    @Override
    public void runWhenEatingOnServer() {

    }

    @Override
    public int maxBodyVariant() {
        return 1;
    }

    @Override
    public boolean hasRandomVariant() {
        return true;
    }

    @Override
    public void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2) {

    }

    @Override
    public boolean sitAfterTaming() {
        return true;
    }

    /**
     * The hurt sound and every idle sound number all use the same registered IDLE sound.
     */
    @Override
    public SoundEvent hurtSound() {
        return Registrations.IDLE.get();
    }

    @Override
    public SoundEvent idleSound(int number) {
        return Registrations.IDLE.get();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return MobFunctions.isFood(stack, this);
    }

    @Override
    public int randomSleepIntervals() {
        return ModConfigs.randomSleepInterval;
    }

    @Override
    public boolean needsGenderToBreed() {
        return false;
    }

    @Override
    public void registerGoals() {
        super.registerGoals();
    }

    /**
     * Only rabbits and chickens can be targeted, and only while the mouth (main hand) is empty.
     */
    @Override
    public boolean canTargetLivingEntity(LivingEntity entity, ServerLevel level) {
        if ((entity instanceof Rabbit || entity instanceof Chicken) && getMainHandItem().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A dropped item counts as allowed food only if it is alive, its stack has a FOOD component,
     * and the mob is below max health.
     */
    @Override
    public boolean allowedFood(Entity entity, ServerLevel level) {
        if (entity.isAlive() && entity instanceof ItemEntity droppedItem) {
            if (getHealth() < getMaxHealth() && droppedItem.getItem().get(DataComponents.FOOD) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canAttackRandomly() {
        return ModConfigs.canAttackRandomly;
    }

    @Override
    public int randomAttackChance() {
        return ModConfigs.randomAttackChance;
    }

    /**
     * Random attacks are refused against its own species and while carrying an item. Against other
     * mobs they are refused when the mob uses FlyingMoveControl or has a height-times-width area
     * at least as large as this mob's. For example, with an own area of 0.42, a 0.5x0.5 target
     * (area 0.25) passes, while an equal 0.42 fails.
     */
    @Override
    public boolean attackLivingEntitiesRandomly(LivingEntity target, LivingEntity self) {
        if (target instanceof ModMob) {
            return false;
        } else if (getMainHandItem() != null && !getMainHandItem().isEmpty()) {
            return false;
        } else {
            if (target instanceof Mob mob) {
                if (mob.getMoveControl() instanceof FlyingMoveControl) {
                    return false;
                }
                float ownSize = getBbHeight() * getBbWidth();
                float targetSize = target.getBbHeight() * target.getBbWidth();
                if (ownSize <= targetSize) {
                    return false;
                }
            }
            // Living entities that are not Mob skip both the flying and size checks. A tame mob
            // never attacks randomly, whatever the base class decides.
            return super.attackLivingEntitiesRandomly(target, self) && !isTame();
        }
    }

    @Override
    public boolean makeSoundBeforeRandomAttack() {
        return false;
    }

    /**
     * Players are excluded from random attacks, and no warning sound is made beforehand.
     */
    @Override
    public boolean canAttackPlayerOnRandomAttack() {
        return false;
    }

    @Override
    public double randomAttackXZRange() {
        return 1;
    }

    @Override
    public void runBehaviorsOnServer(ServerLevel level) {
        // The leap cooldown counts down by one each server tick.
        if (leapCooldown > 0) leapCooldown--;

        // Every 300 ticks, the mob looks for a campfire only when fully idle. That means no item
        // target, no campfire spot, no attack target, no panic, and behavior type 0.
        if (tickCount % 300 == 0 && itemEntityTarget == null && targetCampfireSpot == null && getTarget() == null && !isPanicking() && getBehaviorType() == 0) {
            // Grows the hitbox by 15 horizontally and 6 vertically, so at least about 31x13x31
            // blocks, roughly 12,500 block-state lookups, are tested per scan.
            AABB searchBox = this.getBoundingBox().inflate(15, 6, 15);
            BlockPos minPos = BlockPos.containing(searchBox.minX, searchBox.minY, searchBox.minZ);
            BlockPos maxPos = BlockPos.containing(searchBox.maxX, searchBox.maxY, searchBox.maxZ);
            // Each position is made immutable because betweenClosedStream yields one reused
            // mutable BlockPos. Without this, every list entry would be the same moving object.
            List<BlockPos> nearbyCampfires = BlockPos.betweenClosedStream(minPos, maxPos)
                    .filter(pos -> level().getBlockState(pos).getBlock() instanceof CampfireBlock)
                    .map(BlockPos::immutable)
                    .collect(Collectors.toList());

            if (!nearbyCampfires.isEmpty()) {
                // Sorting nearest first means the closest campfire that has a reachable free spot
                // is the one chosen.
                nearbyCampfires.sort(Comparator.comparingDouble(pos -> this.distanceToSqr(pos.getX(), pos.getY(), pos.getZ())));
                PathNavigation navigator = this.getNavigation();
                boolean foundPath = false;

                for (BlockPos campfirePos : nearbyCampfires) {
                    // Candidates are the 5x5 square at the campfire's own height. That gives 25
                    // positions, and the campfire itself is skipped below.
                    Iterable<BlockPos> adjacentPositions = BlockPos.betweenClosed(
                            campfirePos.offset(-2, 0, -2),
                            campfirePos.offset(2, 0, 2)
                    );
                    List<BlockPos> adjacentList = new ArrayList<>();
                    for (BlockPos pos : adjacentPositions) {
                        adjacentList.add(pos.immutable());
                    }
                    // Random order spreads the chosen spot around the campfire instead of always
                    // taking the same corner.
                    Collections.shuffle(adjacentList, new Random());
                    for (BlockPos adjacentPos : adjacentList) {
                        if (adjacentPos.equals(campfirePos)) continue;
                        if (!level().getBlockState(adjacentPos).isAir()) continue;
                        // The spot must be air standing on a block with a full collision shape.
                        if (!level().getBlockState(adjacentPos.below()).isCollisionShapeFullBlock(level(), adjacentPos.below())) continue;
                        // Accuracy 0 asks for a path to that exact block. canReach confirms that
                        // the path really ends there before the mob commits to it.
                        Path path = navigator.createPath(adjacentPos, 0);
                        if (path != null && path.canReach()) {
                            navigator.moveTo(path, 1.0);
                            targetCampfireSpot = adjacentPos.immutable();
                            foundPath = true;
                            break;
                        }
                    }
                    // Once a spot is taken, this stops the search over further campfires.
                    if (foundPath) break;
                }
            }
        }

        // While idle, every 20 ticks the mob re-paths to the spot if it is more than sqrt(5) ≈
        // 2.24 blocks from the spot's center. An unreachable spot is dropped. On arrival, behavior
        // type 4 is set and entity event 13 is broadcast.
        if (getTarget() == null && !isPanicking() && getBehaviorType() == 0) {
            if (targetCampfireSpot != null && tickCount % 20 == 0) {
                if (distanceToSqr(Vec3.atCenterOf(targetCampfireSpot)) > 5.0) {
                    Path path = getNavigation().createPath(targetCampfireSpot, 0);
                    if (path != null && path.canReach()) {
                        getNavigation().moveTo(path, 1.0);
                    } else {
                        targetCampfireSpot = null;
                    }
                } else {
                    if (getBehaviorType() == 0) {
                        // Behavior type 4 is the state that runBehaviorsOnClient animates as
                        // sleeping. It also blocks item seeking in the blocks below.
                        setBehaviorType(4);
                        MobFunctions.broadcastEntityEvent(this, (byte) 13);
                    }
                }
            }
        } else {
            // Any attack target, panic or other behavior type abandons the campfire spot.
            targetCampfireSpot = null;
        }

        // Every 100 ticks with no attack target, a stale item target is dropped first. Then, if
        // the mouth is empty and behavior is not 4, a new item is chosen within 8 blocks
        // horizontally and 4 vertically.
        if (tickCount % 100 == 0 && getTarget() == null) {
            if (itemEntityTarget != null) {
                if (!itemEntityTarget.isAlive() || !getMainHandItem().isEmpty()) {
                    itemEntityTarget = null;
                }
            }
            if (itemEntityTarget == null && getMainHandItem().isEmpty() && getBehaviorType() != 4) {
                List<ItemEntity> list = MobFunctions.getEntitiesOfClass(level, ItemEntity.class, this.getBoundingBox().inflate(8, 4, 8));
                if (!list.isEmpty()) {
                    // A single pass keeps the alive, visible item with the smallest squared
                    // distance. When two are equally far, the one seen first is kept.
                    list.forEach(entity -> {
                        if (entity.isAlive() && getSensing().hasLineOfSight(entity)) {
                            if (itemEntityTarget == null) {
                                itemEntityTarget = entity;
                            } else {
                                if (distanceToSqr(entity) < distanceToSqr(itemEntityTarget)) {
                                    itemEntityTarget = entity;
                                }
                            }
                        }
                    });
                }
            }
        }

        // Runs every tick while chasing an item, unless there is an attack target or behavior type
        // 4.
        if (itemEntityTarget != null && getTarget() == null && getBehaviorType() != 4) {
            if (!itemEntityTarget.isAlive()) {
                itemEntityTarget = null;
            } else {
                // Allows 20 degrees more yaw than the normal head limit while watching the item.
                getLookControl().setLookAt(itemEntityTarget, getMaxHeadYRot() + 20, getMaxHeadXRot());
                // When the cooldown is zero and the reach box grown by 3 touches the item, the mob
                // leaps. The horizontal direction is scaled to 0.65 and 20% of the current motion
                // is added. Vertical speed is 0.25 for babies and 0.4 for adults.
                if (leapCooldown == 0 && this.getAttackBoundingBox(DEFAULT_ATTACK_REACH).inflate(3.0).intersects(itemEntityTarget.getBoundingBox())) {
                    Vec3 leap = new Vec3(itemEntityTarget.getX() - this.getX(), 0.0, itemEntityTarget.getZ() - this.getZ());
                    // When the item is almost straight above or below, normalizing is skipped. The
                    // leap is then nearly vertical and no momentum is added.
                    if (leap.lengthSqr() > 1.0E-7) {
                        leap = leap.normalize().scale(0.65).add(getDeltaMovement().scale(0.2));
                    }
                    this.setDeltaMovement(leap.x, getAge() < 0 ? 0.25 : 0.4, leap.z);
                    this.leapCooldown = 100;
                }
                // Close enough (reach box grown by 0.1) means the item is taken. An injured mob
                // with a food item heals 5 points. Otherwise a copy of the stack goes into the
                // main hand, and the entity is then discarded.
                if (this.getAttackBoundingBox(DEFAULT_ATTACK_REACH).inflate(0.1).intersects(itemEntityTarget.getBoundingBox())) {
                    MobFunctions.broadcastEntityEvent(this, (byte)4);
                    if (getHealth() < getMaxHealth() && itemEntityTarget.getItem().get(DataComponents.FOOD) != null) {
                        heal(5.0F);
                    } else {
                        setItemSlotAndDropWhenKilled(EquipmentSlot.MAINHAND, itemEntityTarget.getItem().copy());
                    }
                    playSound(SoundEvents.FOX_BITE, getSoundVolume(), getVoicePitch() + 0.2f);
                    itemEntityTarget.discard();
                    itemEntityTarget = null;
                    getNavigation().stop();
                } else {
                    // Out of reach, the mob keeps pathing to the item at speed multiplier 1.25.
                    getNavigation().moveTo(itemEntityTarget.getX(), itemEntityTarget.getY(), itemEntityTarget.getZ(), 1.25F);
                }
            }
        }

        // Held food is used up whole the moment the mob is injured. For example, 6 of 15 health
        // heals to the full 15, because heal clamps at max health.
        if (!getMainHandItem().isEmpty()) {
            if (getMainHandItem().get(DataComponents.FOOD) != null && getHealth() < getMaxHealth()) {
                heal(getMaxHealth());
                setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            }
        }
    }

    /**
     * For a tame mob, food goes to the base feeding logic. The owner can take the carried item
     * with an empty main hand; any other case falls through to the base interaction.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (isTame()) {
            ItemStack playerItem = player.getItemInHand(hand);
            ItemStack heldItem = getItemInHand(InteractionHand.MAIN_HAND);
            if (isFood(playerItem)) {
                return super.mobInteract(player, hand);
            } else if (!heldItem.isEmpty() && hand == InteractionHand.MAIN_HAND && playerItem.isEmpty() && player == getOwner()) {
                // The slot is cleared before the item goes to the player, so the same stack is not
                // held by both.
                setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
                level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, this.getSoundVolume(), 1.0F);

                player.addItem(heldItem);
                return InteractionResult.SUCCESS;
            }
        }
        return super.mobInteract(player, hand);
    }

    /**
     * After the base drops, the carried main-hand item is spawned as well. This is skipped if it
     * has the prevent-equipment-drop enchantment effect. The slot is then emptied.
     */
    @Override
    public void dropEquipment(ServerLevel level) {
        super.dropEquipment(level);
        ItemStack mainHand = this.getItemBySlot(EquipmentSlot.MAINHAND);
        if (!mainHand.isEmpty() && !EnchantmentHelper.has(mainHand, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
            spawnAtLocation(level, mainHand);
            this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        }
    }

    @Override
    public int playIdleSoundChance() {
        return 50;
    }

    /**
     * The interval is the configured minimum plus getRandomNumber's result for that same minimum.
     */
    @Override
    public int idleSoundInterval() {
        return getRandomNumber(this, ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    @Override
    public int teleportToOwnerDistance() {
        return 1000;
    }

    @Override
    public int tameChance() {
        return 5;
    }

    /**
     * The sound animation restarts only after the previous one has ended.
     */
    @Override
    public void runWhenMakingSoundOnClient() {
        if (animationEnded(makeSound1, 1.3f)) {
            makeSound1.start(tickCount);
        }
    }

    /**
     * The sleep cycle runs first, then breathing, then random gestures. Each random gesture fires
     * with a per-tick chance of 1 in N and only after its related animations have ended.
     */
    @Override
    public void runBehaviorsOnClient(Level level) {
        // While in behavior 4, movement interrupts sleep. A running fall-asleep animation plays to
        // its end and then fromSleepingToNormal starts. The loop is cut straight to
        // fromSleepingToNormal.
        if (getBehaviorType() == 4) {
            if (walkAnimation.isMoving()) {
                if (fromNormalToSleeping.isStarted()) {
                    if (animationEnded(fromNormalToSleeping, 1.5f)) {
                        fromNormalToSleeping.stop();
                        fromSleepingToNormal.start(tickCount);
                    }
                } else if (sleepingLoop.isStarted()) {
                    sleepingLoop.stop();
                    fromSleepingToNormal.start(tickCount);
                } else if (fromSleepingToNormal.isStarted() && animationEnded(fromSleepingToNormal, 1.5f)) {
                    fromSleepingToNormal.stop();
                }
            } else {
                // Standing still in behavior 4 plays fromNormalToSleeping and then sleepingLoop. A
                // wake-up animation in progress finishes first and then falls asleep again. With
                // nothing started, fromNormalToSleeping begins.
                if (fromNormalToSleeping.isStarted()) {
                    if (animationEnded(fromNormalToSleeping, 1.5f)) {
                        fromNormalToSleeping.stop();
                        sleepingLoop.start(tickCount);
                    }
                } else if (fromSleepingToNormal.isStarted()) {
                    if (animationEnded(fromSleepingToNormal, 1.5f)) {
                        fromSleepingToNormal.stop();
                        fromNormalToSleeping.start(tickCount);
                    }
                } else if (!sleepingLoop.isStarted()) {
                    fromNormalToSleeping.start(tickCount);
                }
            }
        } else {
            // Outside behavior 4 the mob winds down to normal the same way as when moving while
            // asleep. For example, after sleepingLoop, fromSleepingToNormal plays for 1.5 and then
            // stops.
            if (fromNormalToSleeping.isStarted()) {
                if (animationEnded(fromNormalToSleeping, 1.5f)) {
                    fromNormalToSleeping.stop();
                    fromSleepingToNormal.start(tickCount);
                }
            } else if (sleepingLoop.isStarted()) {
                sleepingLoop.stop();
                fromSleepingToNormal.start(tickCount);
            } else if (fromSleepingToNormal.isStarted() && animationEnded(fromSleepingToNormal, 1.5f)) {
                fromSleepingToNormal.stop();
            }
        }

        // Both breathing states are started once and never stopped here, so both keep running.
        if (!breathingDefault.isStarted()) {
            breathingDefault.start(tickCount);
        }
        if (!breathingWhileSleeping.isStarted()) {
            breathingWhileSleeping.start(tickCount);
        }

        if (level.getRandom().nextInt(100) == 0 && animationEnded(sniffing, 1)) {
            sniffing.start(tickCount);
        }

        // Each ear twitches on its own about once per 200 ticks, picking one of two variants
        // 50/50. It waits while earScratching plays.
        if (level.getRandom().nextInt(200) == 0 && animationEnded(rightEar, 3) && animationEnded(rightEar2, 3) && animationEnded(earScratching, 4)) {
            if (getRandom().nextInt(2) == 0) {
                rightEar.start(tickCount);
            } else {
                rightEar2.start(tickCount);
            }
        }
        if (level.getRandom().nextInt(200) == 0 && animationEnded(leftEar, 3) && animationEnded(leftEar2, 3) && animationEnded(earScratching, 4)) {
            if (getRandom().nextInt(2) == 0) {
                leftEar.start(tickCount);
            } else {
                leftEar2.start(tickCount);
            }
        }

        // None of the gestures below start while in behavior type 4.
        if (getBehaviorType() != 4) {
            if (level.getRandom().nextInt(100) == 0 && animationEnded(wink, 0.75f)) {
                wink.start(tickCount);
            }

            if (level.getRandom().nextInt(200) == 0 && animationEnded(tail, 5)) {
                tail.start(tickCount);
            }

            // Left and right glances exclude each other. Neither starts until both have ended, and
            // the same holds for up and down.
            if (level.getRandom().nextInt(50) == 0 && animationEnded(lookRight, 1.75f) && animationEnded(lookLeft, 1.75f)) {
                if (getRandom().nextInt(2) == 0) {
                    lookRight.start(tickCount);
                } else {
                    lookLeft.start(tickCount);
                }
            }
            if (level.getRandom().nextInt(50) == 0 && animationEnded(lookUp, 1.75f) && animationEnded(lookDown, 1.75f)) {
                if (getRandom().nextInt(2) == 0) {
                    lookUp.start(tickCount);
                } else {
                    lookDown.start(tickCount);
                }
            }

            // Panting does not start while makeSound1 is still playing.
            if (level.getRandom().nextInt(200) == 0 && animationEnded(panting, 5) && animationEnded(makeSound1, 1.5f)) {
                panting.start(tickCount);
            }

            if (level.getRandom().nextInt(250) == 0 && animationEnded(headLookDown, 3) && animationEnded(headLookUp, 3) && animationEnded(earScratching, 4)) {
                if (getRandom().nextInt(2) == 0) {
                    headLookDown.start(tickCount);
                } else {
                    headLookUp.start(tickCount);
                }
            }
            if (level.getRandom().nextInt(250) == 0 && animationEnded(headLookLeft, 3) && animationEnded(headLookRight, 3) && animationEnded(earScratching, 4)) {
                if (getRandom().nextInt(2) == 0) {
                    headLookLeft.start(tickCount);
                } else {
                    headLookRight.start(tickCount);
                }
            }
            if (level.getRandom().nextInt(250) == 0 && animationEnded(headTiltLeft, 3.5f) && animationEnded(headTiltRight, 3.5f) && animationEnded(earScratching, 4)) {
                if (getRandom().nextInt(2) == 0) {
                    headTiltLeft.start(tickCount);
                } else {
                    headTiltRight.start(tickCount);
                }
            }

            // Above walk speed 0.2, ear scratching is cancelled. It only starts when the mob is
            // still and has no target, and after every head look and tilt has ended.
            if (walkAnimation.speed() > 0.2f) {
                if (earScratching.isStarted()) {
                    earScratching.stop();
                }
            } else {
                if (level.getRandom().nextInt(100) == 0 && !walkAnimation.isMoving() && getTarget() == null && animationEnded(headLookLeft, 3.5f)
                        && animationEnded(headLookRight, 3.5f) && animationEnded(headLookUp, 3.5f) && animationEnded(headLookDown, 3.5f)
                        && animationEnded(headTiltLeft, 3.0f) && animationEnded(headTiltRight, 3.0f) && animationEnded(earScratching, 4)) {
                    earScratching.start(tickCount);
                }
            }
        }
    }

    @Override
    public boolean canPlayIdleSound() {
        // Idle sounds play only while some player is within the configured distance.
        return MobFunctions.getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    @Override
    public boolean canRunAndWalk() {
        return false;
    }

    /**
     * Each call moves movingSpeed 5% of the way toward 1.35. For example, 1.0 becomes 1.0175, so
     * panic speed ramps up gradually.
     */
    @Override
    public float panicSpeed() {
        this.movingSpeed = Mth.lerp(0.05F, this.movingSpeed, 1.35F);
        return this.movingSpeed;
    }

    @Override
    public TagKey<DamageType> isImmuneToDamageSource() {
        return Registrations.IMMUNITY;
    }

    @Override
    public ActivityPattern activityPattern() {
        return ActivityPattern.CUSTOM;
    }

    @Override
    public boolean changeActivityPatternRandomly() {
        return false;
    }

    /**
     * Sleep is allowed only while getSkyDarken() is 0, the value for a fully lit sky.
     */
    @Override
    public boolean shouldSleep() {
        return level().getSkyDarken() < 1;
    }

    @Override
    public boolean inheritParentsEyeVariant() {
        return false;
    }

    @Override
    public boolean inheritParentsBodyVariant() {
        return false;
    }

    /**
     * The server plays the bite sound with pitch raised by 0.2.
     */
    @Override
    public void runDoHurtTargetOnServer(ServerLevel level, Entity target) {
        playSound(SoundEvents.FOX_BITE, getSoundVolume(), getVoicePitch() + 0.2F);
    }

    /**
     * One of the two bite animations is chosen at random. Neither starts while a bite, eating or
     * panting animation is still playing.
     */
    @Override
    public void runDoHurtTargetOnClient() {
        if (animationEnded(bite, 0.85f) && animationEnded(bite2, 0.85f) && animationEnded(eating, 3) && animationEnded(panting, 5)) {
            if (getRandom().nextInt(2) == 0) {
                bite.start(tickCount);
            } else {
                bite2.start(tickCount);
            }
        }
    }

    @Override
    public float inflateAttackBoundingBox() {
        return 0.4f;
    }

    @Override
    public void handleEntityEvent(byte value) {
        super.handleEntityEvent(value);
    }

    @Override
    public boolean canChangeActivityPattern() {
        return super.canChangeActivityPattern();
    }

    @Override
    public boolean canBeAffected(MobEffectInstance newEffect) {
        return super.canBeAffected(newEffect);
    }

    /**
     * Taming raises max health to 30 and fills health to 30. Untaming resets the base max to 15
     * without changing current health here.
     */
    @Override
    public void addTamingSideEffects() {
        if (isTame()) {
            getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
            setHealth(30);
        } else {
            getAttribute(Attributes.MAX_HEALTH).setBaseValue(15);
        }
    }

    /**
     * The melee reach box is grown by a further 0.5 and tested against the target's hitbox.
     */
    @Override
    public boolean isWithinMeleeAttackRange(Entity entity) {
        return getAttackBoundingBox(DEFAULT_ATTACK_REACH).inflate(0.5).intersects(MobFunctions.getHitbox(entity));
    }

    /**
     * Random strolling stops while a campfire spot is set, so it cannot override the navigation
     * toward that spot.
     */
    @Override
    public boolean continueWaterAvoidingRandomStrollGoal() {
        return targetCampfireSpot == null && super.continueWaterAvoidingRandomStrollGoal();
    }
}
