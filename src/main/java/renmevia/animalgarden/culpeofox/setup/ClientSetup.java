/*
 * Client-side entry point that registers the mob's renderer and its model layer when the client
 * initializes.
 */
package renmevia.animalgarden.culpeofox.setup;

import renmevia.animalgarden.culpeofox.mob.ModMobModel;
import renmevia.animalgarden.culpeofox.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// ModMobRenderer::new is passed as the factory for rendering Registrations.MOB.
		ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
		// Ties the model's layer location to createBodyLayer, which supplies that layer's
		// definition.
		ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
	}
	
}
