// Stand-in for Forge's EntityAttributeCreationEvent: sets a type's attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
		// Repeats overwrite here; Forge throws on duplicates.
		type.attributes = attributes;
	}
}
