// Stand-in for Minecraft's DamageType: a bare type that damage type tags are made for.
package net.minecraft.world.damagesource;

public class DamageType {
}
