// Stand-in for Minecraft's Mob: navigation, target, melee, despawning.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;

public class Mob extends LivingEntity {
	protected MoveControl moveControl = new MoveControl(this);
	private final LookControl lookControl = new LookControl();
	private final PathNavigation navigation = new PathNavigation(this);
	private final Sensing sensing = new Sensing(this);
	private final Map<PathType, Float> pathfindingMalus = new EnumMap<>(PathType.class);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.FOLLOW_RANGE, 16);
	}

	protected void registerGoals() {
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public int getMaxHeadXRot() {
		return 40;
	}

	public int getMaxHeadYRot() {
		return 75;
	}

	public void setPathfindingMalus(PathType type, float malus) {
		pathfindingMalus.put(type, malus);
	}

	public float getPathfindingMalus(PathType type) {
		return pathfindingMalus.getOrDefault(type, type.malus);
	}

	/**
	 * Only equips the stack; Minecraft also sets its drop chance so it is always dropped on death.
	 */
	protected void setItemSlotAndDropWhenKilled(EquipmentSlot slot, ItemStack stack) {
		setItemSlot(slot, stack);
	}

	protected AABB getAttackBoundingBox(double reach) {
		return getBoundingBox().inflate(reach, 0, reach);
	}

	public boolean isWithinMeleeAttackRange(Entity entity) {
		return getAttackBoundingBox(0).intersects(entity.getBoundingBox());
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		return target instanceof LivingEntity living
				&& living.hurtServer(level, new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void finalizeSpawn(ServerLevel level) {
	}

	public boolean requiresCustomPersistence() {
		return false;
	}

	@Override
	public void tick() {
		if (!level().isClientSide()) {
			// Removes the mob at once on any server tick with no player within 128 blocks, unless
			// requiresCustomPersistence; Minecraft also checks other persistence rules and
			// despawns at random beyond 32 blocks.
			if (!requiresCustomPersistence() && level().getNearestPlayer(this, 128) == null) {
				discard();
				return;
			}
			navigation.tick();
		}
		super.tick();
	}
}
