/*
 * Draws the item the mob holds in its main hand so that it sits in the mouth. The renderer fills
 * rightHandItemState from the main hand item when it extracts the render state, and submit passes
 * that state here. The pose stack is then walked down the model's bone chain from the root to the
 * lower jaw, and the item is drawn at that point.
 */
package renmevia.animalgarden.culpeofox.mob.layers;

import renmevia.animalgarden.culpeofox.mob.ModMobModel;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class ModMobItemInHandLayer extends RenderLayer<ModMobRenderState, DefaultAnimatedModel> {
	
	public ModMobItemInHandLayer(MobRenderer mobRenderer) 
	{
		super(mobRenderer);
	}
	

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, ModMobRenderState renderState, float yRot, float xRot) 
	{
		//Renders the item held in the right hand in the mob's mouth
		renderHeadWithItem(renderState, renderState.rightHandItemState, poseStack, submitNodeCollector, packedLight);
		
	}
	
	// Render the item on the mob
	protected void renderHeadWithItem(ModMobRenderState renderState, ItemStackRenderState itemStackRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight) 
	{
		// Nothing is drawn when the mob holds no item, and the pose stack is then left untouched.
		if (!itemStackRenderState.isEmpty()) 
		{
			// Each bone adds its offset on top of its parent's, so the order root, head, mouth,
			// lower jaw must stay as it is. Push and pop keep these changes from reaching other
			// layers.
			poseStack.pushPose();
			((ModMobModel) getParentModel()).rootz.translateAndRotate(poseStack);
			((ModMobModel) getParentModel()).head.translateAndRotate(poseStack);
			((ModMobModel) getParentModel()).mouth.translateAndRotate(poseStack);
			((ModMobModel) getParentModel()).lowerMouth.translateAndRotate(poseStack);
			// Rotations apply in this order, so swapping them or the offset below changes where
			// the item points.
			poseStack.mulPose(Axis.XP.rotationDegrees(-90));
			poseStack.mulPose(Axis.ZP.rotationDegrees(90));
			poseStack.translate(0.275f,-0.05f,0.03f);
			itemStackRenderState.submit(poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
			poseStack.popPose();
		}
		
	}
	
}
