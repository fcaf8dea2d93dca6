/*
 * Builds the fixed keyframe animations that ModMobModel plays, each bound to named bones of the
 * model. The one-shot ones go through gesture, which runs from the rest pose to a single peak and
 * back, while the breathing, sleeping-loop and walking animations loop. gesture and animation both
 * end in channel, which spaces the given values evenly over the animation's length, so the number
 * of values passed sets the timing. As static final fields, the definitions are built once when
 * the class loads.
 */
package renmevia.animalgarden.culpeofox.mob;

import static net.minecraft.client.animation.AnimationChannel.Targets.POSITION;
import static net.minecraft.client.animation.AnimationChannel.Targets.ROTATION;
import static net.minecraft.client.animation.KeyframeAnimations.degreeVec;
import static net.minecraft.client.animation.KeyframeAnimations.posVec;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;

/**
 * The animations that ModMobModel plays. Their lengths are the ones ModMob waits for in its
 * animationEnded calls. The keyframes are placeholders that move the bone each name points to.
 */
public class MobAnimations {
	/**
	 * The zero vector used as the rest keyframe; the same instance is the first or last value of
	 * many channels, so changing it would move every one of those keyframes.
	 */
	private static final Vector3f REST = new Vector3f();

	/**
	 * With three values over 0.75 seconds, keyframes fall at 0, 0.375 and 0.75 seconds, so the
	 * eyebrow is lowest halfway through.
	 */
	public static final AnimationDefinition wink = gesture(0.75f, "leftEyebrow", POSITION, posVec(0, -0.5f, 0));
	/**
	 * The four look animations move the same eyeball bone, each toward a different direction by
	 * 0.2.
	 */
	public static final AnimationDefinition lookDown = gesture(1.75f, "rightEyeball", POSITION, posVec(0, -0.2f, 0));
	public static final AnimationDefinition lookUp = gesture(1.75f, "rightEyeball", POSITION, posVec(0, 0.2f, 0));
	public static final AnimationDefinition lookLeft = gesture(1.75f, "rightEyeball", POSITION, posVec(0.2f, 0, 0));
	public static final AnimationDefinition lookRight = gesture(1.75f, "rightEyeball", POSITION, posVec(-0.2f, 0, 0));

	/**
	 * rightEar turns the ear about z and rightEar2 about x; the left pair mirrors the z angle with
	 * the opposite sign.
	 */
	public static final AnimationDefinition rightEar = gesture(3, "rightEar", ROTATION, degreeVec(0, 0, -20));
	public static final AnimationDefinition rightEar2 = gesture(3, "rightEar", ROTATION, degreeVec(-15, 0, 0));
	public static final AnimationDefinition leftEar = gesture(3, "leftEar", ROTATION, degreeVec(0, 0, 20));
	public static final AnimationDefinition leftEar2 = gesture(3, "leftEar", ROTATION, degreeVec(-15, 0, 0));

	/**
	 * Three values over 2 seconds give keyframes at 0, 1 and 2 seconds: rest, raised by 0.2, rest
	 * again, so each loop ends where the next begins.
	 */
	public static final AnimationDefinition breathingDefault = animation(2, true, "realbody", POSITION, REST, posVec(0, 0.2f, 0), REST);
	/**
	 * Acts on the bone named body, unlike breathingDefault's realbody, so the two breathing
	 * animations never share a bone.
	 */
	public static final AnimationDefinition breathingWhileSleeping = animation(3, true, "body", POSITION, REST, posVec(0, 0.2f, 0), REST);
	public static final AnimationDefinition sniffing = gesture(1, "nose", POSITION, posVec(0, 0.2f, 0));
	public static final AnimationDefinition panting = gesture(5, "lowerMouth", ROTATION, degreeVec(20, 0, 0));
	public static final AnimationDefinition eating = gesture(3, "head", ROTATION, degreeVec(30, 0, 0));

	public static final AnimationDefinition headLookLeft = gesture(3, "head", ROTATION, degreeVec(0, 30, 0));
	public static final AnimationDefinition headLookRight = gesture(3, "head", ROTATION, degreeVec(0, -30, 0));
	public static final AnimationDefinition headLookUp = gesture(3, "head", ROTATION, degreeVec(-25, 0, 0));
	public static final AnimationDefinition headLookDown = gesture(3, "head", ROTATION, degreeVec(25, 0, 0));
	public static final AnimationDefinition headTiltLeft = gesture(3.5f, "head", ROTATION, degreeVec(0, 0, 20));
	public static final AnimationDefinition headTiltRight = gesture(3.5f, "head", ROTATION, degreeVec(0, 0, -20));
	public static final AnimationDefinition bite = gesture(0.85f, "lowerMouth", ROTATION, degreeVec(35, 0, 0));
	public static final AnimationDefinition bite2 = gesture(0.85f, "lowerMouth", ROTATION, degreeVec(25, 0, 0));
	public static final AnimationDefinition makeSound1 = gesture(1.3f, "lowerMouth", ROTATION, degreeVec(15, 0, 0));

	public static final AnimationDefinition tail = gesture(5, "tail", ROTATION, degreeVec(0, 30, 0));
	public static final AnimationDefinition earScratching = gesture(4, "rightHindLeg", ROTATION, degreeVec(-60, 0, 0));

	// The model lies down over 1.5 seconds, stays down while sleeping and gets up again.
	public static final AnimationDefinition fromNormalToSleeping = animation(1.5f, false, "rootz", POSITION, REST, posVec(0, -5, 0));
	/**
	 * Both keyframes hold -5, so the loop keeps the body lowered without motion; that value is the
	 * end of fromNormalToSleeping and the start of fromSleepingToNormal, so switching between them
	 * has no jump.
	 */
	public static final AnimationDefinition sleepingLoop = animation(2, true, "rootz", POSITION, posVec(0, -5, 0), posVec(0, -5, 0));
	public static final AnimationDefinition fromSleepingToNormal = animation(1.5f, false, "rootz", POSITION, posVec(0, -5, 0), REST);

	// The legs swing in pairs over one second.
	public static final AnimationDefinition walking = new AnimationDefinition(1, true, Map.of(
			"rightFrontLeg", channel(1, ROTATION, REST, degreeVec(30, 0, 0), REST, degreeVec(-30, 0, 0), REST),
			"leftHindLeg", channel(1, ROTATION, REST, degreeVec(30, 0, 0), REST, degreeVec(-30, 0, 0), REST),
			"leftFrontLeg", channel(1, ROTATION, REST, degreeVec(-30, 0, 0), REST, degreeVec(30, 0, 0), REST),
			"rightHindLeg", channel(1, ROTATION, REST, degreeVec(-30, 0, 0), REST, degreeVec(30, 0, 0), REST)));

	// Out of the rest pose and back again.
	private static AnimationDefinition gesture(float length, String bone, AnimationChannel.Targets target, Vector3f peak) {
		return animation(length, false, bone, target, REST, peak, REST);
	}

	/**
	 * Puts one channel on one bone; channel gets the same length, so the last keyframe lands
	 * exactly at the end of the animation.
	 */
	private static AnimationDefinition animation(float length, boolean looping, String bone, AnimationChannel.Targets target, Vector3f... values) {
		return new AnimationDefinition(length, looping, Map.of(bone, channel(length, target, values)));
	}

	// The values are spread evenly from the start to the end of the animation.
	private static List<AnimationChannel> channel(float length, AnimationChannel.Targets target, Vector3f... values) {
		// Every caller passes at least two values; with one, the time below would be 0/0 and come
		// out as NaN.
		Keyframe[] keyframes = new Keyframe[values.length];
		for (int i = 0; i < values.length; i++) {
			// length * i is computed first as a float, so the division is not integer division:
			// five values over 1 second, as in walking, give times 0, 0.25, 0.5, 0.75 and 1.
			keyframes[i] = new Keyframe(length * i / (values.length - 1), values[i]);
		}
		return List.of(new AnimationChannel(target, keyframes));
	}
}
