/*
 * Checks the fox's server-side goals: resting by a reachable campfire, fetching visible items,
 * eating food when hurt, and ignoring items it cannot see or while it rests. It also covers
 * handing a held item to the owner and dropping it on death. foxNearCampfireAt builds a fresh
 * world with a campfire and an optional ring of blocks around it. This lets one test compare a
 * reachable fire with one too far away or one closed off by lava or powder snow.
 */
package renmevia.animalgarden.culpeofox;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import renmevia.animalgarden.culpeofox.mob.ModMob;

class ServerBehaviourTest extends FoxWorld {
	ModMob foxNearCampfireAt(int x, Block ring) {
		newWorld();
		level.setBlock(new BlockPos(x, 0, 0), Blocks.CAMPFIRE.defaultBlockState());
		// The ring is every block at Chebyshev distance exactly 3 from the fire, a 7 by 7 border;
		// for x 6 it spans x 3 to 9 and z -3 to 3.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(x - 3, 0, -3), new BlockPos(x + 3, 0, 3))) {
			if (Math.max(Math.abs(pos.getX() - x), Math.abs(pos.getZ())) == 3) level.setBlock(pos, ring.defaultBlockState());
		}
		return fox(0.5, 0.5);
	}

	@Test
	void restsBesideAReachableCampfireNearby() {
		ModMob fox = foxNearCampfireAt(6, Blocks.AIR);
		tick(1);
		// After one tick the fox must have left its random stroll; after 320 ticks in all it must
		// be at behaviour type 4 within 3.2 blocks of the fire's center.
		assertFalse(fox.continueWaterAvoidingRandomStrollGoal());
		tick(319);
		assertEquals(4, fox.getBehaviorType());
		assertTrue(fox.distanceToSqr(6.5, 0, 0.5) < 3.2 * 3.2);
		Block[] rings = { Blocks.AIR, Blocks.LAVA, Blocks.POWDER_SNOW };
		for (Block ring : rings) {
			// An open ring with the fire at x 20 checks distance, and lava or powder snow rings at
			// x 6 check a blocked path; in every case the fox keeps strolling.
			ModMob ignoring = foxNearCampfireAt(ring == Blocks.AIR ? 20 : 6, ring);
			tick(1);
			assertTrue(ignoring.continueWaterAvoidingRandomStrollGoal());
		}
	}

	@Test
	void fetchesItemsInSightAndEatsFoodWhenHurt() {
		ModMob fox = fox(0, 0);
		ItemEntity stick = item(STICK, 5, 0.5);
		tick(200);
		assertSame(STICK, fox.getMainHandItem().getItem());
		assertFalse(stick.isAlive());
		assertTrue(played(SoundEvents.FOX_BITE));
		// leapCooldown is 0 after the fetch; with a second stick 3 blocks off it must be positive
		// within 10 ticks, showing a fresh leap.
		assertEquals(0, fox.leapCooldown);
		fox.setItemSlot(MAINHAND, ItemStack.EMPTY);
		item(STICK, fox.getX() + 3, fox.getZ());
		tick(10);
		assertTrue(fox.leapCooldown > 0, "a second leap");

		newWorld();
		fox = fox(0, 0);
		// A hurt fox eats the meat it fetches, going from 5 to 10 health with an empty mouth.
		fox.setHealth(5);
		item(MEAT, 5, 0.5);
		tick(200);
		assertEquals(10, fox.getHealth());
		assertTrue(fox.getMainHandItem().isEmpty());

		newWorld();
		fox = fox(0, 0);
		item(MEAT, 5, 0.5);
		tick(200);
		assertSame(MEAT, fox.getMainHandItem().getItem());
		// A healthy fox only carries the meat; hit down to 10, it eats it on the next tick and is
		// back at 15.
		hit(fox, 5);
		tick(1);
		assertEquals(15, fox.getHealth());
		assertTrue(fox.getMainHandItem().isEmpty());
	}

	@Test
	void ignoresItemsOutOfSightOrWhileResting() {
		ModMob fox = fox(0, 0);
		ItemEntity walledIn = item(STICK, 5.5, 0.5);
		// Stone fills the 3 by 3 square around the stick's block except that block, hiding the
		// stick.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(4, 0, -1), new BlockPos(6, 0, 1))) {
			if (!pos.equals(new BlockPos(5, 0, 0))) level.setBlock(pos, Blocks.STONE.defaultBlockState());
		}
		ModMob resting = fox(0, 20);
		resting.setBehaviorType(4);
		ItemEntity nearResting = item(STICK, 2, 20);
		tick(200);
		assertTrue(walledIn.isAlive() && nearResting.isAlive());
		assertTrue(fox.getMainHandItem().isEmpty() && resting.getMainHandItem().isEmpty());
	}

	@Test
	void ownerTakesTheHeldItem() {
		ModMob fox = fox(1, 0);
		fox.setOwner(player);
		fox.setTame(true);
		fox.setItemSlot(MAINHAND, new ItemStack(STICK, 1));
		// A player who is not the owner gets nothing; the owner's interaction moves the stick into
		// the first inventory slot with a pickup sound.
		add(new Player(level), 2, 0).interactOn(fox, MAIN_HAND);
		assertSame(STICK, fox.getMainHandItem().getItem());
		player.interactOn(fox, MAIN_HAND);
		assertTrue(fox.getMainHandItem().isEmpty());
		assertSame(STICK, player.inventory.get(0).getItem());
		assertTrue(played(SoundEvents.ITEM_PICKUP));
	}

	@Test
	void dropsTheHeldItemOnDeathUnlessEnchantedNotTo() {
		ModMob fox = fox(3, 0);
		fox.setItemSlot(MAINHAND, new ItemStack(STICK, 1));
		ModMob keeper = fox(-3, 0);
		ItemStack kept = new ItemStack(STICK, 1);
		// The PREVENT_EQUIPMENT_DROP component keeps this stick from dropping when the keeper
		// dies.
		kept.set(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP, true);
		keeper.setItemSlot(MAINHAND, kept);
		for (ModMob dying : new ModMob[] { fox, keeper }) hit(dying, 100);
		assertFalse(fox.isAlive());
		assertSame(STICK, level.getEntitiesOfClass(ItemEntity.class, fox.getBoundingBox()).get(0).getItem().getItem());
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, keeper.getBoundingBox()).isEmpty());
	}
}
