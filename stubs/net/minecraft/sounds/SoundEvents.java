// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent FOX_BITE = new SoundEvent(new Identifier("minecraft", "entity.fox.bite"));
	public static final SoundEvent ITEM_PICKUP = new SoundEvent(new Identifier("minecraft", "entity.item.pickup"));
}
