// Stand-in for Minecraft's ServerLevel: events go straight to the entity.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public void broadcastEntityEvent(Entity entity, byte id) {
		entity.handleEntityEvent(id);
	}
}
