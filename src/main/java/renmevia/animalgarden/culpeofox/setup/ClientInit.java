/*
 * Client-only setup: it tells the game which renderer draws the mob and how to build the model
 * layer that this renderer bakes.
 */
package renmevia.animalgarden.culpeofox.setup;

import renmevia.animalgarden.culpeofox.mob.ModMobModel;
import renmevia.animalgarden.culpeofox.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientInit 
{
	@SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) 
	{
        event.registerEntityRenderer(Registrations.MOB.get(), context -> new ModMobRenderer(context));
        
    }
	
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// The renderer bakes ModMobModel.LAYER_LOCATION in its constructor, so this definition
		// must be registered under that same key.
		event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
	}
}
