// Stand-in for Minecraft's SubmitNodeCollector: keeps what is submitted.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Records each submission with a copy of its matrix; nothing is drawn.
 */
public class SubmitNodeCollector {
	public record Submitted(Object what, Identifier texture, Matrix4f pose) {
	}

	public final List<Submitted> models = new ArrayList<>();
	public final List<Submitted> items = new ArrayList<>();

	public void submitModel(EntityModel<?> model, PoseStack poseStack, Identifier texture) {
		models.add(new Submitted(model, texture, new Matrix4f(poseStack.last())));
	}

	public void submitItem(ItemStack stack, PoseStack poseStack) {
		items.add(new Submitted(stack, null, new Matrix4f(poseStack.last())));
	}
}
