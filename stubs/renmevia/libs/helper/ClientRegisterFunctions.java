// Stand-in for renmevia.libs' ClientRegisterFunctions.
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

public class ClientRegisterFunctions {
	public static <T extends Entity> void registerEntityRenderer(RegistryObject<EntityType<T>> type, EntityRendererProvider<T> provider) {
		EntityRenderers.register(type.get(), provider);
	}

	public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
		EntityRenderers.LAYERS.put(location, layer);
	}
}
