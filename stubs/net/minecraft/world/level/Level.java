// Stand-in for Minecraft's Level: a flat world with entities and sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level {
	public record PlayedSound(SoundEvent sound, float volume) {
	}

	public final List<PlayedSound> sounds = new ArrayList<>();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Random random = new Random();
	private long dayTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public Random getRandom() {
		return random;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/**
	 * Gives 0 for the first half of each 24000-tick day and 11 for the second; Minecraft changes
	 * darkness gradually with the sun angle.
	 */
	public int getSkyDarken() {
		return dayTime % 24000 < 12000 ? 0 : 11;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	// Samples the line four times a block and tells whether any block on it is blocking.
	public boolean isLineBlocked(Vec3 from, Vec3 to, Predicate<BlockPos> blocking) {
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 4);
		for (int i = 1; i <= steps; i++) {
			Vec3 p = from.add(to.subtract(from).scale((double) i / steps));
			if (blocking.test(BlockPos.containing(p.x, p.y, p.z))) return true;
		}
		return false;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && e.isAlive() && e.getBoundingBox().intersects(box)).map(type::cast).toList();
	}

	public Player getNearestPlayer(Entity from, double distance) {
		return entities.stream().filter(e -> e instanceof Player && e.isAlive() && e.distanceToSqr(from) <= distance * distance)
				.min(Comparator.comparingDouble(e -> e.distanceToSqr(from))).map(Player.class::cast).orElse(null);
	}

	/**
	 * Records sound and volume instead of sending it to players; pitch, category and the excluded
	 * player are dropped.
	 */
	public void playSound(Player except, Entity source, SoundEvent sound, SoundSource category, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, volume));
	}

	public void tick() {
		for (Entity e : new ArrayList<>(entities)) {
			if (e.isAlive()) e.tick();
		}
		entities.removeIf(e -> !e.isAlive());
	}
}
