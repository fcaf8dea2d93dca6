package renmevia.animalgarden.culpeofox.mob;

import renmevia.animalgarden.culpeofox.mob.layers.ModMobItemInHandLayer;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob>
{

	//The location of the entity's texture file
	public static final ModResourceLocation T0 = new ModResourceLocation("animalgarden_culpeofox","textures/entity/0.png");
	//The location of the eye texture file
	public static final ModResourceLocation EYES = new ModResourceLocation("animalgarden_culpeofox","textures/entity/eyes.png");
	

	public ModMobRenderer(EntityRendererProvider.Context context) 
	{
		// The model is baked from LAYER_LOCATION, so the layer definition registered in ClientInit
		// must exist before this renderer is built.
		super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0.0f);
		
		//Renders the item held in the mob's main hand
		addLayer(new ModMobItemInHandLayer(this));
	}
	
	
	public float babySize() {
		//How big the animal will be compared to an adult one
		return 0.5f;
	}


	public float animationSpeed() {
		//Speed at which walking animations will play
		return 0.45f;
	}
	
	@Override
	public ModResourceLocation getModTextureLocation(ModMob mob) {
		//The path to the file where the texture sheet is located
		return T0;
	}

	@Override
	public ModResourceLocation getLeftEyeTextureLocation(ModMob mob) {
		return EYES;
	}
	
	@Override
	public ModResourceLocation getRightEyeTextureLocation(ModMob mob) {
		return null;
	}
	

	public float maleSize() {
		//Size of male
		return 1.0f;
	}
	
	/**
	 * Relative scale: a female renders at 0.85 of a male's 1.0.
	 */
	public float femaleSize() {
		//Size of female
		return 0.85f;
	}

	
	//Renderstate, required by Entity Renderer
	@Override
	public void extractRenderState(ModMob mob, ModMobRenderState renderState, float partialTicks)
	{
		super.extractRenderState(mob, renderState, partialTicks);
		// After super fills the rest of the state, the main-hand item goes into
		// rightHandItemState, which ModMobItemInHandLayer draws in the mouth; without this the
		// held item would never show.
		itemModelResolver.updateForLiving(renderState.rightHandItemState, mob.getMainHandItem(), ItemDisplayContext.GROUND, mob);
	}
}
