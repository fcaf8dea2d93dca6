// Stand-in for Minecraft's Animal: food and breeding in love.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public boolean isFood(ItemStack stack) {
		return false;
	}

	public void setInLove(Player player) {
		inLove = 600;
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	@Override
	public void tick() {
		super.tick();
		if (inLove <= 0 || !(level() instanceof ServerLevel level)) return;
		inLove--;
		// Breeds at once with any in-love adult of its type within 8 blocks, with no breeding goal
		// or parent cooldown.
		for (Animal partner : level.getEntitiesOfClass(Animal.class, getBoundingBox().inflate(8))) {
			if (partner != this && partner.getType() == getType() && partner.isInLove() && !partner.isBaby()) {
				inLove = 0;
				partner.inLove = 0;
				AgeableMob child = getBreedOffspring(level, partner);
				if (child != null) {
					child.setAge(-24000);
					child.setPos(getX(), getY(), getZ());
					level.addFreshEntity(child);
				}
				return;
			}
		}
	}
}
