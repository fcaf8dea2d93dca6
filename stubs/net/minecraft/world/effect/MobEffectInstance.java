// Stand-in for Minecraft's MobEffectInstance: a bare type.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
