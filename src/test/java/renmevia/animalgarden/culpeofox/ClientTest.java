/*
 * Checks the client side of the fox: renderer and model-layer registration, how the model moves
 * bones for each started animation state, what the renderer submits, and which behaviour changes
 * and entity events start which animations. Through FoxWorld the mod is loaded for the client once
 * before the tests, and each test instance builds its own client Level, fox, renderer and model.
 * Bone movement is judged by comparing a bone in the live model with the same bone in a separately
 * baked rest copy.
 */
package renmevia.animalgarden.culpeofox;

import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import renmevia.animalgarden.culpeofox.mob.MobAnimations;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.animalgarden.culpeofox.mob.ModMobModel;
import renmevia.animalgarden.culpeofox.mob.ModMobRenderer;
import renmevia.animalgarden.culpeofox.setup.ClientSetup;
import renmevia.animalgarden.culpeofox.setup.ModSetup;
import renmevia.animalgarden.culpeofox.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

class ClientTest extends FoxWorld {
	final Level client = new Level(true);
	final ModMob fox = Registrations.MOB.get().create(client);
	final ModMobRenderer renderer = (ModMobRenderer) EntityRenderers.create(Registrations.MOB.get());
	final ModMobModel model = (ModMobModel) renderer.getModel();
	/**
	 * A freshly baked copy of the layer that is never animated, the reference pose for moved.
	 */
	final ModelPart rest = ModMobModel.createBodyLayer().bakeRoot();

	boolean moved(String bone) {
		// A bone counts as moved if any of its three offsets or three rotations differs;
		// List.equals compares the Float values one by one.
		return !pose(model.root(), bone).equals(pose(rest, bone));
	}

	List<Float> pose(ModelPart root, String bone) {
		// get() throws if no part has that name, so a misspelt bone fails the test instead of
		// reading as unmoved.
		ModelPart p = root.getAnyDescendantWithName(bone).get();
		return List.of(p.x, p.y, p.z, p.xRot, p.yRot, p.zRot);
	}

	SubmitNodeCollector draw() {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		// The render state uses a partial tick of 0. A fresh collector per call keeps the
		// submissions of separate draws apart.
		renderer.submit(renderer.createRenderState(fox, 0), new PoseStack(), collector);
		return collector;
	}

	@Test
	void clientRegistersRendererAndLayerAndServerDoesNot() throws Exception {
		ModelLayerLocation layer = new ModelLayerLocation(new Identifier("animalgarden_culpeofox", "mob"), "main");
		// Present already because FoxWorld loaded the mod for the client.
		assertTrue(EntityRenderers.LAYERS.containsKey(layer));
		// Reloading as a dedicated server must leave no providers or layers; calling the client
		// setup directly then restores both.
		new ModLoader(ModSetup.class, Dist.DEDICATED_SERVER);
		assertTrue(EntityRenderers.PROVIDERS.isEmpty() && EntityRenderers.LAYERS.isEmpty());
		new ClientSetup().onInitializeClient();
		assertTrue(EntityRenderers.LAYERS.containsKey(layer));
		assertInstanceOf(ModMobRenderer.class, EntityRenderers.create(Registrations.MOB.get()));
	}

	@Test
	void modelPlaysEachStartedAnimationOnItsBone() throws Exception {
		ModMobRenderState state = renderer.createRenderState(fox, 0);
		state.ageInTicks = 10;
		// With nothing started, setupAnim at age 10 must leave these bones at rest.
		model.setupAnim(state);
		assertTrue(Stream.of("head", "lowerMouth", "rootz", "realbody", "tail", "rightFrontLeg").noneMatch(this::moved));
		// Each public ModAnimationState of ModMob is matched by name to the MobAnimations field of
		// the same name; getField throws if a state has no such definition.
		for (var field : ModMob.class.getFields()) {
			if (!(field.get(fox) instanceof ModAnimationState animation)) continue;
			// breathingWhileSleeping shows only at behaviour type 4 (see below), so the type is
			// switched for that field and set to 0 for all others.
			fox.setBehaviorType(field.getName().equals("breathingWhileSleeping") ? 4 : 0);
			animation.start(0);
			model.setupAnim(state);
			// Stopping each state after its check keeps it from moving the bone checked for the
			// next one.
			animation.stop();
			AnimationDefinition definition = (AnimationDefinition) MobAnimations.class.getField(field.getName()).get(null);
			// Only the first bone key of each definition's map is checked.
			assertTrue(moved(definition.boneAnimations().keySet().iterator().next()), field.getName());
		}
		// With both breathing states running, the behaviour type picks which one shows: type 0
		// moves realbody only, type 4 moves body only.
		fox.breathingDefault.start(0);
		fox.breathingWhileSleeping.start(0);
		model.setupAnim(state);
		assertTrue(moved("realbody") && !moved("body"));
		fox.setBehaviorType(4);
		model.setupAnim(state);
		assertTrue(moved("body") && !moved("realbody"));
		// The legs are driven here through the render state's walk position and speed, with no
		// animation state started.
		state.walkAnimationPos = 3;
		state.walkAnimationSpeed = 0.5F;
		model.setupAnim(state);
		assertTrue(moved("rightFrontLeg") && moved("leftHindLeg"));
		// The regex splits before each space that is followed by a lowercase letter, so "wink .75
		// lookDown 1.75" becomes "wink .75" and "lookDown 1.75"; lengths start with a digit or dot
		// and stay attached.
		for (String expected : ("wink .75 lookDown 1.75 lookRight 1.75 rightEar 3 leftEar2 3 sniffing 1 panting 5 eating 3 headLookUp 3 "
				+ "headTiltLeft 3.5 bite .85 bite2 .85 makeSound1 1.3 tail 5 earScratching 4 fromNormalToSleeping 1.5 fromSleepingToNormal 1.5").split(" (?=[a-z])")) {
			String[] nameAndLength = expected.split(" ");
			// Exact equality holds because parseFloat and the float literal in MobAnimations give
			// the same float.
			assertEquals(Float.parseFloat(nameAndLength[1]), ((AnimationDefinition) MobAnimations.class.getField(nameAndLength[0]).get(null)).lengthInSeconds());
		}
	}

	@Test
	void drawsBodyEyesAndTheHeldItemInTheMouth() {
		fox.setMale(true);
		fox.setItemSlot(MAINHAND, new ItemStack(STICK, 1));
		SubmitNodeCollector drawn = draw();
		// A male fox is drawn in two model passes, first with 0.png, then with the eyes texture.
		assertEquals(List.of("textures/entity/0.png", "textures/entity/eyes.png"), drawn.models.stream().map(m -> m.texture().getPath()).toList());
		// Each submitted texture path must exist as a resource under the mod's assets folder on
		// the classpath.
		drawn.models.forEach(m -> assertNotNull(getClass().getResource("/assets/animalgarden_culpeofox/" + m.texture().getPath())));
		assertEquals(1, drawn.items.size());
		fox.headLookDown.start(-20);
		// Once headLookDown is started, the held item's translation must differ from the first
		// draw, so the item follows the head.
		assertNotEquals(drawn.items.get(0).pose().getTranslation(new Vector3f()), draw().items.get(0).pose().getTranslation(new Vector3f()));
		fox.setItemSlot(MAINHAND, ItemStack.EMPTY);
		assertTrue(draw().items.isEmpty());
		fox.setMale(false);
		// The pose's m00 entry is expected to be 0.85 for a non-male adult and 0.5 once the age is
		// negative.
		assertEquals(0.85F, draw().models.get(0).pose().m00(), 1e-6);
		fox.setAge(-1);
		assertEquals(0.5F, draw().models.get(0).pose().m00(), 1e-6);
	}

	@Test
	void behaviourAndEventsStartTheirAnimations() {
		// The fox must be in the client level for client.tick to run its logic.
		client.addFreshEntity(fox);
		fox.setBehaviorType(4);
		client.tick();
		// One tick at type 4 must start the lie-down transition and both breathing states.
		assertTrue(fox.fromNormalToSleeping.isStarted() && fox.breathingDefault.isStarted() && fox.breathingWhileSleeping.isStarted());
		// After 300 more ticks the sleeping loop must be running and none of the glance, wink or
		// tail gestures.
		for (int i = 0; i < 300; i++) client.tick();
		assertTrue(fox.sleepingLoop.isStarted());
		assertTrue(Stream.of(fox.wink, fox.tail, fox.lookLeft, fox.lookRight, fox.lookUp, fox.lookDown, fox.headLookLeft, fox.headLookRight,
				fox.headLookUp, fox.headLookDown, fox.headTiltLeft, fox.headTiltRight).noneMatch(ModAnimationState::isStarted));
		fox.setBehaviorType(0);
		client.tick();
		assertTrue(fox.fromSleepingToNormal.isStarted());
		// The assertion accepts bite or bite2 after event 4, since either one may be started.
		fox.handleEntityEvent((byte) 4);
		fox.handleEntityEvent(NeutralVariantTamableAnimal.EATING_EVENT);
		fox.handleEntityEvent(NeutralVariantTamableAnimal.SOUND_EVENT);
		assertTrue((fox.bite.isStarted() || fox.bite2.isStarted()) && fox.eating.isStarted() && fox.makeSound1.isStarted());
	}
}
