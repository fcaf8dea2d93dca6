/*
 * Runs the mod end to end as a console program. It loads ModSetup for the client side and prints
 * what the registries and creative tabs received. It then fills a server level with a campfire, a
 * dropped stick, a player and a fox hatched from the spawn egg, ticks it 400 times and prints the
 * fox's position and state every 50 ticks. A second, client-side Level holds a fox carrying a
 * stick. That fox is ticked so its animation states can start, then drawn through ModMobRenderer
 * into a SubmitNodeCollector whose model textures, held-item translation and started ModMob
 * animation fields are printed.
 */
import java.lang.reflect.Field;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import renmevia.animalgarden.culpeofox.mob.ModMob;
import renmevia.animalgarden.culpeofox.mob.ModMobRenderer;
import renmevia.animalgarden.culpeofox.setup.ModSetup;
import renmevia.animalgarden.culpeofox.setup.Registrations;
import renmevia.libs.helper.ModAnimationState;

/** Plays the host's part: loads the mod, lets a fox live in a small world, then draws one. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader loader = new ModLoader(ModSetup.class, Dist.CLIENT);
		System.out.println("Registered: " + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.SOUND_EVENTS.keySet());
		loader.tabContents.forEach((tab, items) -> System.out.println("Creative tab " + tab.location() + ": " + items.size() + " item(s)"));

		ServerLevel level = new ServerLevel();
		level.setBlock(new BlockPos(6, 0, 0), Blocks.CAMPFIRE.defaultBlockState());
		Item stick = new Item(new Item.Properties());
		level.addFreshEntity(new ItemEntity(level, 0.5, 0, 4.5, new ItemStack(stick, 1)));
		level.addFreshEntity(new Player(level));
		((SpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get()).useOn(level, new BlockPos(0, -1, 0));
		// The egg was used on the block below the origin, so the fox stands inside this box;
		// get(0) throws if nothing spawned.
		ModMob fox = level.getEntitiesOfClass(ModMob.class, new AABB(-1, -1, -1, 1, 1, 1)).get(0);
		for (int tick = 1; tick <= 400; tick++) {
			level.tick();
			// tick % 50 == 0 prints at ticks 50, 100, ..., 400, eight lines in all.
			if (tick % 50 == 0) System.out.printf("Tick %d: at (%.1f, %.1f), behaviour type %d, holding the stick: %b%n", tick, fox.getX(), fox.getZ(),
					fox.getBehaviorType(), !fox.getMainHandItem().isEmpty());
		}
		level.sounds.forEach(s -> System.out.println("Sound: " + s.sound().location() + " at volume " + s.volume()));

		Level client = new Level(true);
		ModMob drawn = Registrations.MOB.get().create(client);
		drawn.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(stick, 1));
		client.addFreshEntity(drawn);
		// Forty client ticks run the fox's client logic so its animation states can start before
		// the render state is taken.
		for (int tick = 0; tick < 40; tick++) client.tick();
		ModMobRenderer renderer = (ModMobRenderer) EntityRenderers.create(Registrations.MOB.get());
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(renderer.createRenderState(drawn, 0), new PoseStack(), collector);
		collector.models.forEach(m -> System.out.println("Submitted the model with texture " + m.texture()));
		collector.items.forEach(i -> System.out.println("Submitted the held item at " + i.pose().getTranslation(new Vector3f())));
		// getFields returns only public fields, so only public ModAnimationState members of ModMob
		// are reported.
		for (Field field : ModMob.class.getFields()) {
			if (field.get(drawn) instanceof ModAnimationState state && state.isStarted()) System.out.println("Animation started: " + field.getName());
		}
	}
}
