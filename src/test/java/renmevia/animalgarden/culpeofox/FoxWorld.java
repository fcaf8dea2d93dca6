/*
 * Provides the setup shared by the behaviour and client tests. The mod is loaded once for the
 * client before a class's tests, and each test instance gets a fresh ServerLevel with a player at
 * the origin. The helpers place entities, build foxes and dropped items, advance the level, deal
 * generic damage and look up played sounds. Tests can call newWorld to start over between cases.
 */
package renmevia.animalgarden.culpeofox;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import renmevia.animalgarden.culpeofox.config.ModConfigs;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.animalgarden.culpeofox.setup.ModSetup;
import renmevia.animalgarden.culpeofox.setup.Registrations;

abstract class FoxWorld {
	static final Item STICK = new Item(new Item.Properties());
	static final Item MEAT = new Item(new Item.Properties().food(new FoodProperties(3)));
	static ModLoader loader;
	ServerLevel level;
	Player player;

	@BeforeAll
	static void load() throws Exception {
		loader = new ModLoader(ModSetup.class, Dist.CLIENT);
	}

	FoxWorld() {
		// No falling asleep at random unless a test asks for it.
		ModConfigs.randomSleepInterval = Integer.MAX_VALUE;
		newWorld();
	}

	void newWorld() {
		level = new ServerLevel();
		player = add(new Player(level), 0, 0);
	}

	<T extends Entity> T add(T entity, double x, double z) {
		// Every entity is placed at y 0, the height the spawn egg gives a fox used on a block at y
		// -1.
		entity.setPos(x, 0, z);
		level.addFreshEntity(entity);
		return entity;
	}

	ModMob fox(double x, double z) {
		return add(Registrations.MOB.get().create(level), x, z);
	}

	ItemEntity item(Item item, double x, double z) {
		return add(new ItemEntity(level, 0, 0, 0, new ItemStack(item, 1)), x, z);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	boolean hit(LivingEntity entity, float amount) {
		// Returns whether the damage was taken; the source has no causing entity.
		return entity.hurtServer(level, new DamageSource(DamageTypes.GENERIC, null), amount);
	}

	boolean played(SoundEvent sound) {
		return level.sounds.stream().anyMatch(s -> s.sound().equals(sound));
	}
}
