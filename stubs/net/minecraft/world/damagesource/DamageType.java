// Stand-in for Minecraft's DamageType: a bare type.
package net.minecraft.world.damagesource;

public class DamageType {
}
