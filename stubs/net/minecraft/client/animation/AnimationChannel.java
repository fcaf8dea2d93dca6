// Stand-in for Minecraft's AnimationChannel: keyframes that move or rotate a bone.
package net.minecraft.client.animation;

public record AnimationChannel(Targets target, Keyframe... keyframes) {
	public enum Targets {
		POSITION, ROTATION
	}
}
