/*
 * Exercises fox behaviours seen from the server level: hunting and fighting back, random attacks,
 * taming and following, breeding, a baby's panic, day sleep and healing, sounds, immunities,
 * despawning and the owner's chat message. Most cases use a helper that calls newWorld, places a
 * fox and another entity, ticks, and returns one observed value. This lets several variants run in
 * one test without sharing world state. ModConfigs fields are static, so a value set here keeps
 * that value for whatever runs later in the same JVM until it is set again.
 */
package renmevia.animalgarden.culpeofox;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.rabbit.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import renmevia.animalgarden.culpeofox.config.ModConfigs;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.animalgarden.culpeofox.setup.Registrations;

class LibraryBehaviourTest extends FoxWorld {
	/**
	 * A bare Animal subclass, so the random-attack rules can be tried on a mob whose size and
	 * movement the test chooses.
	 */
	static class Critter extends Animal {
		Critter(EntityType<Critter> type, Level level) {
			super(type, level);
		}
	}

	static <T extends Entity> EntityType<T> type(EntityType.EntityFactory<T> factory, float size) {
		// Width and height are both size, so 0.4 gives a small hitbox and 1 a larger one.
		EntityType<T> type = new EntityType<>(factory, MobCategory.CREATURE, size, size);
		// Attributes are set by hand because this type is built outside the mod's registration.
		type.attributes = Mob.createMobAttributes().build();
		return type;
	}

	DamageSource by(Entity attacker) {
		return new DamageSource(DamageTypes.MOB_ATTACK, attacker);
	}

	ModMob tame(ModMob fox) {
		fox.setOwner(player);
		fox.setTame(true);
		return fox;
	}

	/**
	 * Starts a new world with a fox at the origin and a rabbit 5.5 blocks east and returns the
	 * rabbit's health after 100 ticks; the assertions treat 3 as unhurt.
	 */
	float rabbitHealthAfterAFox(boolean baby, boolean holding, boolean rabbitInWater) {
		newWorld();
		ModMob fox = fox(0, 0);
		if (baby) fox.setAge(-24000);
		if (holding) fox.setItemSlot(MAINHAND, new ItemStack(STICK, 1));
		// Water goes into the block the rabbit stands in.
		if (rabbitInWater) level.setBlock(new BlockPos(5, 0, 0), Blocks.WATER.defaultBlockState());
		Rabbit rabbit = add(EntityType.RABBIT.create(level), 5.5, 0.5);
		tick(100);
		return rabbit.getHealth();
	}

	@Test
	void huntsPreyWithAnEmptyMouthAndFightsBack() {
		// Only an adult with an empty mouth and prey on dry land is expected to bite.
		assertTrue(rabbitHealthAfterAFox(false, false, false) < 3);
		assertTrue(played(SoundEvents.FOX_BITE));
		assertEquals(3, rabbitHealthAfterAFox(false, true, false));
		assertEquals(3, rabbitHealthAfterAFox(true, false, false));
		assertEquals(3, rabbitHealthAfterAFox(false, false, true));

		ModMob fox = tame(fox(1, 0));
		ModMob pet = tame(fox(2, 0));
		// A hit from another tame fox of the same owner must not become a target.
		fox.hurtServer(level, by(pet), 1);
		assertNull(fox.getTarget());
		Player stranger = add(new Player(level), 3, 0);
		ModMob wild = fox(3, 3);
		wild.hurtServer(level, by(stranger), 1);
		assertSame(stranger, wild.getTarget());
		// The owner hurting itself must not make the pet target the owner; a stranger's hit makes
		// the pet target the stranger one tick later.
		player.hurtServer(level, by(player), 1);
		tick(1);
		assertNull(pet.getTarget());
		player.hurtServer(level, by(stranger), 1);
		tick(1);
		assertSame(stranger, pet.getTarget());
	}

	/**
	 * Returns what the fox targets after one tick with the other entity one block away, or null.
	 */
	LivingEntity randomTarget(EntityType<?> type, boolean tame) {
		newWorld();
		ModMob fox = fox(0, 0);
		if (tame) tame(fox);
		add(type.create(level), 1, 0);
		tick(1);
		return fox.getTarget();
	}

	@Test
	void attacksSmallerGroundMobsAtRandom() {
		// At 1, one tick is enough for the small critter to be picked.
		ModConfigs.randomAttackChance = 1;
		EntityType<Critter> small = type(Critter::new, 0.4F);
		assertInstanceOf(Critter.class, randomTarget(small, false));
		// Rejected cases follow: a critter of size 1, a flying critter, another fox, any critter
		// once the fox is tame, and any critter once canAttackRandomly is off.
		assertNull(randomTarget(type(Critter::new, 1), false));
		assertNull(randomTarget(LibraryBehaviourTest.<Critter>type((type, level) -> new Critter(type, level) {
			{
				// The only difference from the small critter is this flying move control.
				moveControl = new FlyingMoveControl(this, 10, false);
			}
		}, 0.4F), false));
		assertNull(randomTarget(Registrations.MOB.get(), false));
		assertNull(randomTarget(small, true));
		ModConfigs.canAttackRandomly = false;
		assertNull(randomTarget(small, false));
	}

	@Test
	void tamesSitsAndFollowsItsOwner() {
		ModMob fox = fox(1, 0);
		player.setItemInHand(MAIN_HAND, new ItemStack(MEAT, 64));
		// Feeding repeats up to 50 times and stops as soon as the fox is tame.
		for (int i = 0; i < 50 && !fox.isTame(); i++) player.interactOn(fox, MAIN_HAND);
		assertSame(player, fox.getOwner());
		assertTrue(fox.isOrderedToSit());
		// Taming raises max health from 15 to 30 and fills it; untaming drops the maximum back to
		// 15.
		assertEquals(30, fox.getMaxHealth());
		assertEquals(30, fox.getHealth());
		fox.setTame(false);
		assertEquals(15, fox.getMaxHealth());
		fox.setTame(true);
		// An empty-handed interaction by the owner must clear sitting.
		player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		player.interactOn(fox, MAIN_HAND);
		assertFalse(fox.isOrderedToSit());
		// With the owner 16 blocks away, the fox must close to under 2 blocks (squared distance
		// under 4) within 60 ticks.
		player.setPos(16, 0, 0);
		tick(60);
		assertTrue(fox.distanceToSqr(player) < 4);
	}

	@Test
	void twoFedTameFoxesMakeABaby() {
		// Each tame parent is fed one meat, and a baby must exist after one tick.
		for (ModMob parent : new ModMob[] { tame(fox(1, 0)), tame(fox(2, 0)) }) {
			player.setItemInHand(MAIN_HAND, new ItemStack(MEAT, 1));
			player.interactOn(parent, MAIN_HAND);
		}
		tick(1);
		ModMob baby = level.getEntitiesOfClass(ModMob.class, new AABB(-5, -1, -5, 5, 5, 5)).stream().filter(ModMob::isBaby).findFirst().orElseThrow();
		assertTrue(baby.getAge() < 0);
		// The baby's left eye variant is expected to be 1, as for a fox from the spawn egg.
		assertEquals(1, baby.getLeftEyeVariant());
	}

	@Test
	void babyHurtByAPlayerPanicsAway() {
		ModMob baby = fox(2, 0);
		baby.setAge(-24000);
		baby.hurtServer(level, by(player), 1);
		assertTrue(baby.isPanicking());
		tick(1);
		// Speed must be exactly 1.0175 one tick after the hit, then above 1.2 after 20 more ticks,
		// with the baby more than 5 blocks from the player.
		assertEquals(1.0175F, baby.movingSpeed, 1e-6);
		tick(20);
		assertTrue(baby.distanceToSqr(player) > 5 * 5 && baby.movingSpeed > 1.2F);
	}

	/**
	 * The assertions expect day time 1000 to count as day and 18000 as night.
	 */
	int behaviourAfter(long dayTime, boolean hurt) {
		newWorld();
		level.setDayTime(dayTime);
		ModMob fox = fox(1, 0);
		if (hurt) hit(fox, 1);
		tick(1);
		return fox.getBehaviorType();
	}

	@Test
	void sleepsByDayUnlessHurtAndHealsWhileResting() {
		// At 1 a sleep roll happens every tick, so one tick shows the time check; a hit just
		// before the tick keeps the fox awake.
		ModConfigs.randomSleepInterval = 1;
		assertEquals(4, behaviourAfter(1000, false));
		assertEquals(0, behaviourAfter(18000, false));
		assertEquals(0, behaviourAfter(1000, true));
		ModConfigs.randomSleepInterval = Integer.MAX_VALUE;
		ModMob fox = fox(1, 0);
		fox.setBehaviorType(4);
		fox.setHealth(10);
		// Resting for 200 ticks is expected to heal exactly 2 points, from 10 to 12.
		tick(200);
		assertEquals(12, fox.getHealth());
	}

	@Test
	void playsIdleSoundsNearPlayersAndAHurtSound() {
		// An interval of 1 lets idle sounds play as soon as allowed; the recorded volume must
		// equal soundVolume.
		ModConfigs.idleSoundMinInterval = 1;
		ModConfigs.soundVolume = 0.5F;
		fox(1, 0);
		tick(40);
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == Registrations.IDLE.get() && s.volume() == 0.5F));
		newWorld();
		// At 50 blocks, beyond playSoundDistance 16, no idle sound may play, while the hit still
		// plays the idle sound event.
		player.setPos(50, 0, 0);
		ModMob alone = fox(0, 0);
		tick(40);
		assertTrue(level.sounds.isEmpty());
		hit(alone, 1);
		assertTrue(played(Registrations.IDLE.get()));
	}

	@Test
	void immuneToItsDamageTypesAndFalls() {
		ModMob fox = fox(0, 0);
		// Sweet berry bush damage is refused; generic damage of 5 lands and leaves 10 of 15.
		assertFalse(fox.hurtServer(level, new DamageSource(DamageTypes.SWEET_BERRY_BUSH, null), 5));
		assertTrue(hit(fox, 5));
		ModMob faller = fox(3, 0);
		// A 10-block drop must leave the faller at y 0 with its full 15 health.
		faller.setPos(3, 10, 0);
		tick(40);
		assertEquals(List.of(10F, 0.0, 15F), List.of(fox.getHealth(), faller.getY(), faller.getHealth()));
	}

	@Test
	void wildFoxesDespawnFarFromPlayersUnlessPersistent() {
		// At 200 blocks, the wild fox is removed on the first tick, the tame one stays, and
		// isAlwaysPersistent keeps a new wild fox.
		player.setPos(200, 0, 0);
		ModMob wild = fox(0, 0);
		ModMob tame = tame(fox(1, 0));
		tick(1);
		assertFalse(wild.isAlive());
		assertTrue(tame.isAlive());
		ModConfigs.isAlwaysPersistent = true;
		ModMob kept = fox(2, 0);
		tick(1);
		assertTrue(kept.isAlive());
	}

	@Test
	void tellsTheOwnerOnceWhenItFallsAsleep() {
		// The first tame fox's sleep sends one message; with messages off, two more ticks add
		// none.
		ModConfigs.randomSleepInterval = 1;
		ModConfigs.enableBehaviorChatMessages = true;
		tame(fox(1, 0));
		tick(1);
		assertEquals(1, player.messages.size());
		ModConfigs.enableBehaviorChatMessages = false;
		tame(fox(2, 0));
		tick(2);
		assertEquals(1, player.messages.size());
	}
}
