// Stand-in for Minecraft's Keyframe: a value at a time, reached linearly.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target) {
}
