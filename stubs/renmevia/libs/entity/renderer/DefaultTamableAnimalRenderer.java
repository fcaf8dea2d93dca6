// Stand-in for renmevia.libs' DefaultTamableAnimalRenderer: sized by age and gender.
package renmevia.libs.entity.renderer;

import java.util.Objects;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.Identifier;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal> extends MobRenderer<T, ModMobRenderState, DefaultAnimatedModel> {
	public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) {
		super(context, model, shadowRadius);
		addLayer(new RenderLayer<>(this) {
			@Override
			public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, ModMobRenderState state, float yRot, float xRot) {
				Stream.of(getLeftEyeTextureLocation(entity(state)), getRightEyeTextureLocation(entity(state))).filter(Objects::nonNull)
						.forEach(eyes -> collector.submitModel(getParentModel(), poseStack, eyes));
			}
		});
	}

	public abstract float babySize();

	public abstract float maleSize();

	public abstract float femaleSize();

	public abstract float animationSpeed();

	public abstract ModResourceLocation getModTextureLocation(T mob);

	public abstract ModResourceLocation getLeftEyeTextureLocation(T mob);

	public abstract ModResourceLocation getRightEyeTextureLocation(T mob);

	@SuppressWarnings("unchecked")
	private T entity(ModMobRenderState state) {
		return (T) state.entity;
	}

	@Override
	public ModMobRenderState createRenderState() {
		return new ModMobRenderState();
	}

	@Override
	public Identifier getTextureLocation(ModMobRenderState state) {
		return getModTextureLocation(entity(state));
	}

	@Override
	public void extractRenderState(T mob, ModMobRenderState state, float partialTicks) {
		super.extractRenderState(mob, state, partialTicks);
		state.entity = mob;
		state.scale = mob.isBaby() ? babySize() : mob.isMale() ? maleSize() : femaleSize();
		state.walkAnimationSpeed *= animationSpeed();
	}
}
