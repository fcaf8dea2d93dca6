// Stand-in for renmevia.libs' DefaultAnimatedModel: plays animation states and walking.
package renmevia.libs.entity.renderer.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

public class DefaultAnimatedModel extends EntityModel<ModMobRenderState> {
	public DefaultAnimatedModel(ModelPart root) {
		super(root);
	}

	public ModelPart modelroot() {
		return root();
	}

	public static PartDefinition createRootLayer(MeshDefinition mesh) {
		return mesh.getRoot();
	}

	public void animate(ModAnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
		if (state.isStarted()) KeyframeAnimations.animate(root(), animation, (long) ((ageInTicks - state.getStartTick()) * 50 * speed), 1.0F);
	}

	public void animateWalk(AnimationDefinition animation, float walkPosition, float walkSpeed, float multiplier, float scale) {
		KeyframeAnimations.animate(root(), animation, (long) (walkPosition * multiplier * 50), Math.min(walkSpeed * scale, 1.0F));
	}
}
