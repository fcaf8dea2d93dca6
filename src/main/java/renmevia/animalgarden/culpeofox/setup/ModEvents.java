/*
 * Common event handlers for the mob. They give its entity type its attributes, register where and
 * how often it spawns on the ground, and add its spawn egg to the creative menu. Each one calls
 * get() on objects from Registrations, and those only resolve once the deferred registers have
 * run.
 */
package renmevia.animalgarden.culpeofox.setup;

import renmevia.animalgarden.culpeofox.config.ModConfigs;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents 
{
	
	@SubscribeEvent
	public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) 
	{
		//Mob attributes like health and armor 
		// The entity type has no attributes unless they are put here.
		event.put(Registrations.MOB.get(), ModMob.createAttributes().build());
		
	}
	
		
	@SubscribeEvent
	public static void registerEntities(SpawnPlacementRegisterEvent event) 
	{
		MobSpawnPlacementType.registerGroundMobPlacement
		(event,
		Registrations.MOB.get(),
		ModConfigs.WEIGHT,
		ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning,
		ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
	}

	
	@SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) 
	{
        // The egg goes only into the spawn eggs tab, and every other tab this event fires for is
        // left as it is.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) 
        {
            event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
