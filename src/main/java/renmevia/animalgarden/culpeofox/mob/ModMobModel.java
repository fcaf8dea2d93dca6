/*
 * Builds and poses a four-legged model with a jointed face, three-piece legs and a six-piece tail.
 * createBodyLayer describes the part tree under a node named rootz and packs it into a 128x128
 * texture layer. The constructor receives the baked root of that layer and looks each part up by
 * the same names, keeping references in public fields. On each setupAnim call, the ModMob behind
 * the render state supplies animation states, each paired with a clip from MobAnimations, and the
 * walk cycle is applied last.
 */
package renmevia.animalgarden.culpeofox.mob;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Part names used in createBodyLayer and in the constructor must match exactly, and each child
 * must be looked up under the parent it was added to; the shared naming is the only link between
 * the two methods.
 */
public class ModMobModel extends DefaultAnimatedModel {
	/**
	 * The layer key passed to RegisterFunctions.createLayer, which ties this model's definition to
	 * a registered layer location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_culpeofox", "mob");

	public final ModelPart rootz;
	public final ModelPart head;
	public final ModelPart backOfTheMouth;
	public final ModelPart mouth;
	public final ModelPart nose;
	public final ModelPart topMouth;
	public final ModelPart topTeeth;
	public final ModelPart lowerMouth;
	public final ModelPart bottomTeeth;
	public final ModelPart rightEye;
	public final ModelPart rightEyeball;
	public final ModelPart leftEye;
	public final ModelPart leftEyeball;
	public final ModelPart rightEyebrow;
	public final ModelPart leftEyebrow;
	public final ModelPart rightEar;
	public final ModelPart leftEar;
	public final ModelPart body;
	/**
	 * body itself has no cubes; realbody carries the torso boxes, so limbs and tail hang from an
	 * empty pivot and can move independently of the torso mesh.
	 */
	public final ModelPart realbody;
	public final ModelPart rightFrontLeg;
	public final ModelPart rightFrontLeg2;
	public final ModelPart rightFrontPaw;
	public final ModelPart leftFrontLeg;
	public final ModelPart leftFrontLeg2;
	public final ModelPart leftFrontPaw;
	public final ModelPart rightHindLeg;
	public final ModelPart rightHindLeg2;
	public final ModelPart rightHindPaw;
	public final ModelPart leftHindLeg;
	public final ModelPart leftHindLeg2;
	public final ModelPart leftHindPaw;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart tail4;
	public final ModelPart tail5;
	public final ModelPart tail6;

	/**
	 * Expects the root baked from createBodyLayer; ModelPart.getChild throws
	 * NoSuchElementException for a name that is absent, so renaming a part in only one place fails
	 * here at construction.
	 */
	public ModMobModel(ModelPart root) {
		super(root);
		// rootz is read from modelroot(), while createBodyLayer attaches it to the part returned
		// by createRootLayer; both paths must reach the same node for this lookup to succeed.
		this.rootz = modelroot().getChild("rootz");
		this.head = rootz.getChild("head");
		this.backOfTheMouth = head.getChild("backOfTheMouth");
		this.mouth = head.getChild("mouth");
		// nose, topMouth and lowerMouth hang from mouth, not from head, so rotating mouth swings
		// all three together while the eyes and ears stay put.
		this.nose = mouth.getChild("nose");
		this.topMouth = mouth.getChild("topMouth");
		this.topTeeth = topMouth.getChild("topTeeth");
		this.lowerMouth = mouth.getChild("lowerMouth");
		this.bottomTeeth = lowerMouth.getChild("bottomTeeth");
		this.rightEye = head.getChild("rightEye");
		this.rightEyeball = rightEye.getChild("rightEyeball");
		this.leftEye = head.getChild("leftEye");
		this.leftEyeball = leftEye.getChild("leftEyeball");
		this.rightEyebrow = head.getChild("rightEyebrow");
		this.leftEyebrow = head.getChild("leftEyebrow");
		this.rightEar = head.getChild("rightEar");
		this.leftEar = head.getChild("leftEar");
		this.body = rootz.getChild("body");
		this.realbody = body.getChild("realbody");
		this.rightFrontLeg = body.getChild("rightFrontLeg");
		this.rightFrontLeg2 = rightFrontLeg.getChild("rightFrontLeg2");
		this.rightFrontPaw = rightFrontLeg2.getChild("rightFrontPaw");
		this.leftFrontLeg = body.getChild("leftFrontLeg");
		this.leftFrontLeg2 = leftFrontLeg.getChild("leftFrontLeg2");
		this.leftFrontPaw = leftFrontLeg2.getChild("leftFrontPaw");
		this.rightHindLeg = body.getChild("rightHindLeg");
		this.rightHindLeg2 = rightHindLeg.getChild("rightHindLeg2");
		this.rightHindPaw = rightHindLeg2.getChild("rightHindPaw");
		this.leftHindLeg = body.getChild("leftHindLeg");
		this.leftHindLeg2 = leftHindLeg.getChild("leftHindLeg2");
		this.leftHindPaw = leftHindLeg2.getChild("leftHindPaw");
		this.tail = body.getChild("tail");
		this.tail2 = tail.getChild("tail2");
		this.tail3 = tail2.getChild("tail3");
		this.tail4 = tail3.getChild("tail4");
		this.tail5 = tail4.getChild("tail5");
		this.tail6 = tail5.getChild("tail6");
	}

	/**
	 * Offsets in PartPose are relative to the parent's pivot, and rotations are in radians; a
	 * part's world position is the sum of the offsets along its chain.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = createRootLayer(meshdefinition);
		// Pivot at y = 30.6 - 4 = 26.6 and x = -0.5. Nearly every part below is centred on x = 0.5
		// (head box -4..5, eyes at -2 and 3, ears at -3 and 4, legs at -2.25 and 3.25), so this
		// -0.5 brings the centreline back to x = 0.
		PartDefinition rootz = partdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(-0.5F, 30.6F - 4F, 0.0F));

		// Head pivot sits at y = 26.6 - 13.75 = 12.85 from the mesh root, with a 9x7x6 box
		// spanning x -4..5.
		PartDefinition head = rootz.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 20).addBox(-4.0F, -5.0F, -5.0F, 9.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -13.75F, -7.0F));
		head.addOrReplaceChild("backOfTheMouth", CubeListBuilder.create().texOffs(61, 22).addBox(-1.5F, -0.99F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.26F)), PartPose.offset(0.5F, 1.2F, -4.8F));
		// The 0.0873 radian pitch (about 5 degrees) tilts the snout down; mouth has no cubes and
		// acts only as a hinge for its three children.
		PartDefinition mouth = head.addOrReplaceChild("mouth", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 2.0F, -5.0F, 0.0873F, 0.0F, 0.0F));

		mouth.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(61, 26).addBox(-1.0F, -1.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.05F))
				.texOffs(45, 62).addBox(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.05F)), PartPose.offset(0.5F, -1.5F, -2.0F));

		PartDefinition topMouth = mouth.addOrReplaceChild("topMouth", CubeListBuilder.create().texOffs(41, 0).addBox(-1.0F, -1.0F, -3.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.0F, 0.0F));
		// With a -0.35 deformation each 1-wide incisor renders 0.3 wide, and their x origins are
		// 0.3 apart, so the four sit edge to edge: -0.45 gives -0.1..0.2, and -0.15 gives
		// 0.2..0.5. The two 2-tall boxes at x -1 and 1 frame them.
		topMouth.addOrReplaceChild("topTeeth", CubeListBuilder.create().texOffs(61, 35).addBox(-1.0F, -2.2F, -0.875F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F))
				.texOffs(63, 16).addBox(-0.45F, -1.35F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
				.texOffs(60, 62).addBox(-0.15F, -1.35F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
				.texOffs(55, 62).addBox(0.15F, -1.35F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
				.texOffs(50, 62).addBox(0.45F, -1.35F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
				.texOffs(61, 39).addBox(1.0F, -2.2F, -0.875F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offset(0.0F, 2.0F, -2.0F));

		// Two 3x1x4 boxes 0.5 apart in y, each shrunk by 0.25 per side, form the jaw, each
		// textured from its own region.
		PartDefinition lowerMouth = mouth.addOrReplaceChild("lowerMouth", CubeListBuilder.create().texOffs(39, 44).addBox(-1.5F, 0.25F, -4.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(-0.25F))
				.texOffs(48, 16).addBox(-1.5F, 0.75F, -4.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.offset(0.5F, -1.5F, 1.0F));
		// Same edge-to-edge layout as the top teeth at a finer pitch: 0.28 spacing with -0.36
		// deformation gives 0.28-wide teeth, e.g. -0.42 renders -0.06..0.22, and -0.14 renders
		// 0.22..0.5.
		lowerMouth.addOrReplaceChild("bottomTeeth", CubeListBuilder.create().texOffs(35, 62).addBox(-0.8F, -1.55F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F))
				.texOffs(63, 19).addBox(-0.42F, -1.35F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.36F))
				.texOffs(18, 64).addBox(-0.14F, -1.35F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.36F))
				.texOffs(23, 64).addBox(0.14F, -1.35F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.36F))
				.texOffs(28, 64).addBox(0.42F, -1.35F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.36F))
				.texOffs(40, 62).addBox(0.8F, -1.55F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offset(-0.5F, 1.25F, -3.1F));

		PartDefinition rightEye = head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(41, 16).addBox(-1.0F, -1.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)), PartPose.offset(-2.0F, -1.25F, -4.6F));
		// A -0.65 deformation shrinks each 2-unit cube to 0.7; the two boxes sit 0.35 apart in y,
		// so they overlap over y -0.175..0.175 and read as a two-tone eyeball.
		rightEye.addOrReplaceChild("rightEyeball", CubeListBuilder.create().texOffs(0, 60).addBox(-1.0F, -1.175F, -0.15F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.65F))
				.texOffs(39, 57).addBox(-1.0F, -0.825F, -0.15F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.65F)), PartPose.offset(0.2F, -0.675F, -1.0F));

		// Mirrors rightEye about x = 0.5 (pivots at -2 and 3), and the eyeball's x offset flips
		// sign to match.
		PartDefinition leftEye = head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(18, 60).addBox(-1.0F, -1.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)), PartPose.offset(3.0F, -1.25F, -4.6F));
		leftEye.addOrReplaceChild("leftEyeball", CubeListBuilder.create().texOffs(9, 60).addBox(-1.0F, -1.175F, -0.15F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.65F))
				.texOffs(48, 57).addBox(-1.0F, -0.825F, -0.15F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.65F)), PartPose.offset(-0.2F, -0.675F, -1.0F));

		head.addOrReplaceChild("rightEyebrow", CubeListBuilder.create().texOffs(54, 13).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, -3.0F, -4.75F));
		head.addOrReplaceChild("leftEyebrow", CubeListBuilder.create().texOffs(61, 13).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, -3.0F, -4.75F));
		head.addOrReplaceChild("rightEar", CubeListBuilder.create().texOffs(61, 29).addBox(-2.0F, -3.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(57, 57).addBox(-2.0F, -2.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -5.0F, -1.5F));

		head.addOrReplaceChild("leftEar", CubeListBuilder.create().texOffs(61, 32).addBox(0.0F, -3.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(26, 59).addBox(-1.0F, -2.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -5.0F, -1.5F));

		// Pivot coincides with rootz, so body adds no offset of its own and only groups the torso,
		// legs and tail.
		PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		// A 7x6x13 torso starting at z = -7 runs to z = 6, plus a 5x5x1 plate just in front of it.
		body.addOrReplaceChild("realbody", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -3.75F, 0.0F, 7.0F, 6.0F, 13.0F, new CubeDeformation(0.0F))
				.texOffs(48, 22).addBox(-2.5F, -3.75F, -1.0F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, -10.0F, -7.0F));

		// The upper leg is pitched +0.0873, and leg2 below is pitched -0.0873, so the two cancel
		// and the paw hangs level with body.
		PartDefinition rightFrontLeg = body.addOrReplaceChild("rightFrontLeg", CubeListBuilder.create().texOffs(0, 34).addBox(-1.5F, -1.5F, -2.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(-2.25F, -10.5F, -5.75F, 0.0873F, 0.0F, 0.0F));
		PartDefinition rightFrontLeg2 = rightFrontLeg.addOrReplaceChild("rightFrontLeg2", CubeListBuilder.create().texOffs(41, 7).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, 2.75F, 0.0F, -0.0873F, 0.0F, 0.0F));
		rightFrontLeg2.addOrReplaceChild("rightFrontPaw", CubeListBuilder.create().texOffs(26, 53).addBox(-1.5F, -0.8F, -2.25F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offset(0.0F, 4.25F, -0.5F));

		PartDefinition leftFrontLeg = body.addOrReplaceChild("leftFrontLeg", CubeListBuilder.create().texOffs(15, 34).addBox(-1.5F, -1.5F, -2.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(3.25F, -10.5F, -5.75F, 0.0873F, 0.0F, 0.0F));
		PartDefinition leftFrontLeg2 = leftFrontLeg.addOrReplaceChild("leftFrontLeg2", CubeListBuilder.create().texOffs(0, 44).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, 2.75F, 0.0F, -0.0873F, 0.0F, 0.0F));
		leftFrontLeg2.addOrReplaceChild("leftFrontPaw", CubeListBuilder.create().texOffs(54, 7).addBox(-1.5F, -0.8F, -2.25F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offset(0.0F, 4.25F, -0.5F));

		// Hind leg angles sum to about zero: 0.3054 - 0.48 + 0.1745 = -0.0001 radians, so the bent
		// hind leg still ends in a paw nearly parallel to the ground plane of rootz.
		PartDefinition rightHindLeg = body.addOrReplaceChild("rightHindLeg", CubeListBuilder.create().texOffs(31, 20).addBox(-1.5F, -1.5F, -3.0F, 3.0F, 6.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(-2.25F, -10.5F, 4.25F, 0.3054F, 0.0F, 0.0F));
		// Each segment's offset is measured from its parent's pivot, so the knee at y 4.25, z 2
		// follows the upper leg's rotation.
		PartDefinition rightHindLeg2 = rightHindLeg.addOrReplaceChild("rightHindLeg2", CubeListBuilder.create().texOffs(13, 44).addBox(-1.5F, -0.5F, -2.75F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, 4.25F, 2.0F, -0.48F, 0.0F, 0.0F));
		rightHindLeg2.addOrReplaceChild("rightHindPaw", CubeListBuilder.create().texOffs(54, 43).addBox(-1.5F, -0.8F, -2.25F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(0.0F, 3.75F, -1.25F, 0.1745F, 0.0F, 0.0F));

		PartDefinition leftHindLeg = body.addOrReplaceChild("leftHindLeg", CubeListBuilder.create().texOffs(31, 32).addBox(-1.5F, -1.5F, -3.0F, 3.0F, 6.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(3.25F, -10.5F, 4.25F, 0.3054F, 0.0F, 0.0F));
		PartDefinition leftHindLeg2 = leftHindLeg.addOrReplaceChild("leftHindLeg2", CubeListBuilder.create().texOffs(26, 44).addBox(-1.5F, -0.5F, -2.75F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, 4.25F, 2.0F, -0.48F, 0.0F, 0.0F));
		leftHindLeg2.addOrReplaceChild("leftHindPaw", CubeListBuilder.create().texOffs(56, 0).addBox(-1.5F, -0.8F, -2.25F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(0.0F, 3.75F, -1.25F, 0.1745F, 0.0F, 0.0F));

		// The tail base is pitched -0.4363 radians (about 25 degrees). Because each later segment
		// is a child of the one before, this tilt and any animated rotation carry down the whole
		// chain.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(48, 29).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -12.35F, 5.0F, -0.4363F, 0.0F, 0.0F));
		// Each segment is 3 deep but placed 2.5 further along z, so neighbours overlap by 0.5 and
		// no gap opens when a joint bends slightly.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(48, 36).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.5F));
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(39, 50).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.5F));
		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(52, 50).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.5F));
		PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(0, 53).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.5F));
		tail5.addOrReplaceChild("tail6", CubeListBuilder.create().texOffs(13, 53).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.5F));

		// Every texOffs above must fall inside this 128x128 atlas. A box uses a UV block
		// 2*(depth+width) wide and depth+height tall, so realbody at (0,0) covers 40x19.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Runs once per call with the current render state; super.setupAnim runs first, and every clip
	 * below is then applied on top of the pose it leaves.
	 */
	@Override
	public void setupAnim(ModMobRenderState entityRenderState) {
		super.setupAnim(entityRenderState);
		// The cast throws ClassCastException if the render state carries any entity that is not a
		// ModMob.
		var mob = (ModMob) entityRenderState.entity;

		// Each call plays its clip only while the paired state on the mob is started, at playback
		// speed 1, timed from ageInTicks; several clips can be active in the same frame.
		this.animate(mob.wink, MobAnimations.wink, entityRenderState.ageInTicks, 1f);
		this.animate(mob.lookDown, MobAnimations.lookDown, entityRenderState.ageInTicks, 1f);
		this.animate(mob.lookUp, MobAnimations.lookUp, entityRenderState.ageInTicks, 1f);
		this.animate(mob.lookLeft, MobAnimations.lookLeft, entityRenderState.ageInTicks, 1f);
		this.animate(mob.lookRight, MobAnimations.lookRight, entityRenderState.ageInTicks, 1f);

		// Ears
		this.animate(mob.rightEar, MobAnimations.rightEar, entityRenderState.ageInTicks, 1f);
		// The second right and left ear clips use states separate from the first ones, so both ear
		// clips can run at once or independently.
		this.animate(mob.rightEar2, MobAnimations.rightEar2, entityRenderState.ageInTicks, 1f);
		this.animate(mob.leftEar, MobAnimations.leftEar, entityRenderState.ageInTicks, 1f);
		this.animate(mob.leftEar2, MobAnimations.leftEar2, entityRenderState.ageInTicks, 1f);

		// Breathing
		if (mob.getBehaviorType() != 4) {
			// Any behavior type other than 4 gets the default breathing clip; type 4 switches to
			// the sleeping variant, so the two breathing clips never play together.
			this.animate(mob.breathingDefault, MobAnimations.breathingDefault, entityRenderState.ageInTicks, 1f);
		} else {
			this.animate(mob.breathingWhileSleeping, MobAnimations.breathingWhileSleeping, entityRenderState.ageInTicks, 1f);
		}

		this.animate(mob.sniffing, MobAnimations.sniffing, entityRenderState.ageInTicks, 1f);
		this.animate(mob.panting, MobAnimations.panting, entityRenderState.ageInTicks, 1f);
		this.animate(mob.eating, MobAnimations.eating, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headLookLeft, MobAnimations.headLookLeft, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headLookRight, MobAnimations.headLookRight, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headLookUp, MobAnimations.headLookUp, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headLookDown, MobAnimations.headLookDown, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headTiltLeft, MobAnimations.headTiltLeft, entityRenderState.ageInTicks, 1f);
		this.animate(mob.headTiltRight, MobAnimations.headTiltRight, entityRenderState.ageInTicks, 1f);
		this.animate(mob.bite, MobAnimations.bite, entityRenderState.ageInTicks, 1f);
		this.animate(mob.bite2, MobAnimations.bite2, entityRenderState.ageInTicks, 1f);
		this.animate(mob.makeSound1, MobAnimations.makeSound1, entityRenderState.ageInTicks, 1f);
		this.animate(mob.tail, MobAnimations.tail, entityRenderState.ageInTicks, 1f);
		this.animate(mob.earScratching, MobAnimations.earScratching, entityRenderState.ageInTicks, 1f);

		// Three separate states cover entering, holding and leaving the sleep pose, each driving
		// its own clip.
		this.animate(mob.fromNormalToSleeping, MobAnimations.fromNormalToSleeping, entityRenderState.ageInTicks, 1f);
		this.animate(mob.sleepingLoop, MobAnimations.sleepingLoop, entityRenderState.ageInTicks, 1f);
		this.animate(mob.fromSleepingToNormal, MobAnimations.fromSleepingToNormal, entityRenderState.ageInTicks, 1f);


		// The walk cycle is driven by walk position and speed rather than by an animation state;
		// the third argument is the only one that depends on age, with babies passing 2.5 and
		// others 4, and 15 is passed for every mob.
		this.animateWalk(MobAnimations.walking, entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, entityRenderState.isBaby ? 2.5f : 4f, 15f);
	}
}
