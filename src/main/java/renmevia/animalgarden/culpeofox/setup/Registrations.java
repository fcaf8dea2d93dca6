package renmevia.animalgarden.culpeofox.setup;

import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All static fields below are created when the class is first loaded.
 */
public class Registrations
{

	// Deferred registers of this mod

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
		
	/**
	 * Sound names are registered under the mod's namespace, such as
	 * entity.animalgarden_culpeofox.idle.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);
	
	/**
	 * MOB must stay declared before MOB_SPAWN_EGG_ITEM, which takes it as an argument during
	 * static initialization.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);
	
	

	//Registers the deferred registers on the mod bus
	public static void init(BusGroup modEventBus) 
	{
		// Calling init loads this class, so every static RegistryObject is added to its register
		// before the registers are attached to the bus.
		ENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
		SOUNDS.register(modEventBus);
	}


	// Biomes tag for what the mob spawns in
	public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");

	// Damage source tags
	public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");

	
	
	// SOUNDS

	// Idle Noise
	public static final RegistryObject<SoundEvent> IDLE = SOUNDS.register("entity.animalgarden_culpeofox.idle", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity.animalgarden_culpeofox.idle"));
	

	
	// ENTITIES

	// THE MOB
	
	public static final RegistryObject<EntityType<ModMob>> MOB = RegisterFunctions.registerMob
	(ENTITIES,
	ModSetup.MODID, ModSetup.MOBNAME,
	ModMob::new,
	MobCategory.CREATURE,
	0.8f,
	0.6f);

	
	
	// SPAWN EGGS

	// The spawn egg that allows the mob entity to be spawned
	public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg
	(ITEMS,
	ModSetup.MODID, "mob_spawn_egg",
	MOB,
	0XD69F64,
	0X3B3022);


}
