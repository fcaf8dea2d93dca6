// Stand-in for Minecraft's KeyframeAnimations: applies linear keyframes to parts.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
	public static Vector3f degreeVec(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	public static Vector3f posVec(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static void animate(ModelPart root, AnimationDefinition animation, long millis, float scale) {
		float seconds = millis / 1000.0F;
		float t = animation.looping() ? seconds % animation.lengthInSeconds() : Math.min(seconds, animation.lengthInSeconds());
		animation.boneAnimations().forEach((bone, channels) -> root.getAnyDescendantWithName(bone).ifPresent(part -> {
			for (AnimationChannel channel : channels) {
				Keyframe[] k = channel.keyframes();
				int i = 0;
				while (i < k.length - 2 && k[i + 1].timestamp() <= t) i++;
				Keyframe a = k[i], b = k[Math.min(i + 1, k.length - 1)];
				float f = b.timestamp() > a.timestamp() ? Math.max(0, Math.min(1, (t - a.timestamp()) / (b.timestamp() - a.timestamp()))) : 0;
				// Always linear; Minecraft uses each keyframe's own interpolation, which may be
				// Catmull-Rom.
				Vector3f v = new Vector3f(a.target()).lerp(b.target(), f).mul(scale);
				if (channel.target() == AnimationChannel.Targets.ROTATION) {
					part.xRot += v.x;
					part.yRot += v.y;
					part.zRot += v.z;
				} else {
					part.x += v.x;
					part.y += v.y;
					part.z += v.z;
				}
			}
		}));
	}
}
