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
 * animationEnded calls. The keyframes are placeholders: each moves the bone its name points to
 * out of the rest pose and back.
 */
public class MobAnimations {
	private static final Vector3f REST = new Vector3f();

	public static final AnimationDefinition wink = animation(0.75f, false, "leftEyebrow", POSITION, REST, posVec(0, -0.5f, 0), REST);
	public static final AnimationDefinition lookDown = animation(1.75f, false, "rightEyeball", POSITION, REST, posVec(0, -0.2f, 0), REST);
	public static final AnimationDefinition lookUp = animation(1.75f, false, "rightEyeball", POSITION, REST, posVec(0, 0.2f, 0), REST);
	public static final AnimationDefinition lookLeft = animation(1.75f, false, "rightEyeball", POSITION, REST, posVec(0.2f, 0, 0), REST);
	public static final AnimationDefinition lookRight = animation(1.75f, false, "rightEyeball", POSITION, REST, posVec(-0.2f, 0, 0), REST);

	public static final AnimationDefinition rightEar = animation(3, false, "rightEar", ROTATION, REST, degreeVec(0, 0, -20), REST);
	public static final AnimationDefinition rightEar2 = animation(3, false, "rightEar", ROTATION, REST, degreeVec(-15, 0, 0), REST);
	public static final AnimationDefinition leftEar = animation(3, false, "leftEar", ROTATION, REST, degreeVec(0, 0, 20), REST);
	public static final AnimationDefinition leftEar2 = animation(3, false, "leftEar", ROTATION, REST, degreeVec(-15, 0, 0), REST);

	public static final AnimationDefinition breathingDefault = animation(2, true, "realbody", POSITION, REST, posVec(0, 0.2f, 0), REST);
	public static final AnimationDefinition breathingWhileSleeping = animation(3, true, "body", POSITION, REST, posVec(0, 0.2f, 0), REST);
	public static final AnimationDefinition sniffing = animation(1, false, "nose", POSITION, REST, posVec(0, 0.2f, 0), REST);
	public static final AnimationDefinition panting = animation(5, false, "lowerMouth", ROTATION, REST, degreeVec(20, 0, 0), REST);
	public static final AnimationDefinition eating = animation(3, false, "head", ROTATION, REST, degreeVec(30, 0, 0), REST);

	public static final AnimationDefinition headLookLeft = animation(3, false, "head", ROTATION, REST, degreeVec(0, 30, 0), REST);
	public static final AnimationDefinition headLookRight = animation(3, false, "head", ROTATION, REST, degreeVec(0, -30, 0), REST);
	public static final AnimationDefinition headLookUp = animation(3, false, "head", ROTATION, REST, degreeVec(-25, 0, 0), REST);
	public static final AnimationDefinition headLookDown = animation(3, false, "head", ROTATION, REST, degreeVec(25, 0, 0), REST);
	public static final AnimationDefinition headTiltLeft = animation(3.5f, false, "head", ROTATION, REST, degreeVec(0, 0, 20), REST);
	public static final AnimationDefinition headTiltRight = animation(3.5f, false, "head", ROTATION, REST, degreeVec(0, 0, -20), REST);
	public static final AnimationDefinition bite = animation(0.85f, false, "lowerMouth", ROTATION, REST, degreeVec(35, 0, 0), REST);
	public static final AnimationDefinition bite2 = animation(0.85f, false, "lowerMouth", ROTATION, REST, degreeVec(25, 0, 0), REST);
	public static final AnimationDefinition makeSound1 = animation(1.3f, false, "lowerMouth", ROTATION, REST, degreeVec(15, 0, 0), REST);

	public static final AnimationDefinition tail = animation(5, false, "tail", ROTATION, REST, degreeVec(0, 30, 0), REST);
	public static final AnimationDefinition earScratching = animation(4, false, "rightHindLeg", ROTATION, REST, degreeVec(-60, 0, 0), REST);

	// The model lies down over 1.5 seconds, stays down while sleeping and gets up again.
	public static final AnimationDefinition fromNormalToSleeping = animation(1.5f, false, "rootz", POSITION, REST, posVec(0, -5, 0));
	public static final AnimationDefinition sleepingLoop = animation(2, true, "rootz", POSITION, posVec(0, -5, 0), posVec(0, -5, 0));
	public static final AnimationDefinition fromSleepingToNormal = animation(1.5f, false, "rootz", POSITION, posVec(0, -5, 0), REST);

	// The legs swing in pairs over one second.
	public static final AnimationDefinition walking = new AnimationDefinition(1, true, Map.of(
			"rightFrontLeg", channel(1, ROTATION, REST, degreeVec(30, 0, 0), REST, degreeVec(-30, 0, 0), REST),
			"leftHindLeg", channel(1, ROTATION, REST, degreeVec(30, 0, 0), REST, degreeVec(-30, 0, 0), REST),
			"leftFrontLeg", channel(1, ROTATION, REST, degreeVec(-30, 0, 0), REST, degreeVec(30, 0, 0), REST),
			"rightHindLeg", channel(1, ROTATION, REST, degreeVec(-30, 0, 0), REST, degreeVec(30, 0, 0), REST)));

	private static AnimationDefinition animation(float length, boolean looping, String bone, AnimationChannel.Targets target, Vector3f... values) {
		return new AnimationDefinition(length, looping, Map.of(bone, channel(length, target, values)));
	}

	// The values are spread evenly from the start to the end of the animation.
	private static List<AnimationChannel> channel(float length, AnimationChannel.Targets target, Vector3f... values) {
		Keyframe[] keyframes = new Keyframe[values.length];
		for (int i = 0; i < values.length; i++) {
			keyframes[i] = new Keyframe(length * i / (values.length - 1), values[i]);
		}
		return List.of(new AnimationChannel(target, keyframes));
	}
}
