// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Map<Identifier, Item> ITEMS = new LinkedHashMap<>();
	public static final Map<Identifier, SoundEvent> SOUND_EVENTS = new LinkedHashMap<>();
	public static final Map<Identifier, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
