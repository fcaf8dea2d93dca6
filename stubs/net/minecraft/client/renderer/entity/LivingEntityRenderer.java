// Stand-in for Minecraft's LivingEntityRenderer: submits the model scaled, then layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
		extends EntityRenderer<T, S> {
	protected final ItemModelResolver itemModelResolver = new ItemModelResolver();
	protected final M model;
	private final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
	}

	public M getModel() {
		return model;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.walkAnimationPos = entity.walkAnimation.position();
		state.walkAnimationSpeed = entity.walkAnimation.speed();
		state.isBaby = entity.isBaby();
	}

	@Override
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
		// Minecraft also flips, offsets and rotates the model; this only scales.
		poseStack.pushPose();
		poseStack.scale(state.scale, state.scale, state.scale);
		model.setupAnim(state);
		collector.submitModel(model, poseStack, getTextureLocation(state));
		for (RenderLayer<S, M> layer : layers) {
			// Light is a fixed constant and rotations are zero; Minecraft passes the entity's.
			layer.submit(poseStack, collector, 0xF000F0, state, 0, 0);
		}
		poseStack.popPose();
	}
}
