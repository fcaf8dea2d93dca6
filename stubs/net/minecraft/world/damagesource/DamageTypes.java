// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey GENERIC = ResourceKey.create(Registries.DAMAGE_TYPE, "generic");
	public static final ResourceKey FALL = ResourceKey.create(Registries.DAMAGE_TYPE, "fall");
	public static final ResourceKey MOB_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, "mob_attack");
	public static final ResourceKey SWEET_BERRY_BUSH = ResourceKey.create(Registries.DAMAGE_TYPE, "sweet_berry_bush");
}
