/*
 * Checks what loading the mod leaves behind: the registered entity type, spawn egg and idle sound,
 * and the settings file that ModConfigs writes and reads. It also checks the fox's base
 * attributes, its spawn rule and weight, its creative tab entry and what the egg spawns. Lookups
 * use the mod id in MOD. Spawn placements and tab contents come from the loader FoxWorld built.
 */
package renmevia.animalgarden.culpeofox;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import renmevia.animalgarden.culpeofox.config.ModConfigs;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.animalgarden.culpeofox.setup.Registrations;

class LoadingTest extends FoxWorld {
	static final String MOD = "animalgarden_culpeofox";

	@Test
	void registersTheFoxItsEggAndItsSound() {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new Identifier(MOD, "culpeofox"));
		assertInstanceOf(ModMob.class, type.create(level));
		// Width 0.8 and height 0.6, in the creature category.
		assertEquals(List.of(0.8F, 0.6F, MobCategory.CREATURE), List.of(type.getWidth(), type.getHeight(), type.getCategory()));
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.get(new Identifier(MOD, "mob_spawn_egg"))).getType());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.get(new Identifier(MOD, "entity.animalgarden_culpeofox.idle")));
		// A deferred entry the loader never registered must throw NullPointerException on get.
		RegistryObject<Item> unregistered = DeferredRegister.create(ForgeRegistries.ITEMS, "test").register("stick", () -> STICK);
		assertThrows(NullPointerException.class, unregistered::get);
	}

	@Test
	void configFileIsReadKeepsDefaultsAndIsCreated() throws Exception {
		Path file = Path.of("config", "animalgarden_culpeofox.properties");
		Files.deleteIfExists(file);
		ModConfigs.registerConfigs();
		List<String> lines = Files.readAllLines(file);
		// Properties.store writes a comment line and a timestamp line, then one line per public
		// field, twelve in all.
		assertEquals(2 + 12, lines.size());
		assertTrue(lines.containsAll(List.of("soundVolume=1.0", "canAttackRandomly=true", "playSoundDistance=16")));

		// Only two keys are in the file now; the rest keep their current values and are written
		// back, so playSoundDistance reappears.
		Files.writeString(file, "soundVolume=0.5\ncanAttackRandomly=false\n");
		ModConfigs.registerConfigs();
		ModMob fox = fox(0, 0);
		assertEquals(0.5F, fox.getSoundVolume());
		assertFalse(fox.canAttackRandomly());
		assertTrue(Files.readString(file).contains("playSoundDistance=16"));
		Files.delete(file);
	}

	@Test
	void foxHasItsAttributes() {
		ModMob fox = fox(0, 0);
		assertEquals(15, fox.getMaxHealth());
		assertEquals(List.of(0.25, 4.0, 24.0, 12.0), List.of(fox.getAttributeValue(Attributes.MOVEMENT_SPEED), fox.getAttributeValue(Attributes.ATTACK_DAMAGE),
				fox.getAttributeValue(Attributes.FOLLOW_RANGE), fox.getAttributeValue(Attributes.TEMPT_RANGE)));
	}

	@Test
	void spawnRuleWantsGroundAndFewFoxesAround() {
		SpawnPlacementRegisterEvent.Placement placement = loader.spawnPlacements.get(Registrations.MOB.get());
		// Weight 10 is the WEIGHT default.
		assertEquals(10, placement.weight());
		// A spot at y 0 passes and one five blocks higher fails; four foxes placed within the
		// 32-block check area, the maxMob default, make the ground spot fail too.
		assertTrue(placement.rule().test(level, new BlockPos(0, 0, 0)));
		assertFalse(placement.rule().test(level, new BlockPos(0, 5, 0)));
		for (int i = 0; i < 4; i++) fox(20 + i, 20);
		assertFalse(placement.rule().test(level, new BlockPos(0, 0, 0)));
	}

	@Test
	void eggGoesToTheSpawnEggsTabOnly() {
		assertEquals(List.of(Registrations.MOB_SPAWN_EGG_ITEM.get()), loader.tabContents.get(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of(), loader.tabContents.get(CreativeModeTabs.BUILDING_BLOCKS));
	}

	@Test
	void spawnEggSpawnsAFoxOnTopOfTheBlock() {
		((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get()).useOn(level, new BlockPos(3, -1, 3));
		List<ModMob> foxes = level.getEntitiesOfClass(ModMob.class, new AABB(-10, -1, -10, 10, 10, 10));
		assertEquals(1, foxes.size());
		// Used on the block at (3, -1, 3), the egg puts the fox at the block's top center, x and z
		// plus 0.5 and y one higher.
		assertEquals(List.of(3.5, 0.0, 3.5), List.of(foxes.get(0).getX(), foxes.get(0).getY(), foxes.get(0).getZ()));
		assertEquals(1, foxes.get(0).getLeftEyeVariant());
	}
}
