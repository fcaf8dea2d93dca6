// Stand-in for Minecraft's Biome: a bare type that biome tags are made for.
package net.minecraft.world.level.biome;

public class Biome {
}
