// Stand-in for renmevia.libs' ModMobRenderState.
package renmevia.libs.helper;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;

public class ModMobRenderState extends LivingEntityRenderState {
	public NeutralVariantTamableAnimal entity;
	public final ItemStackRenderState rightHandItemState = new ItemStackRenderState();
}
