// Stand-in for the game (Minecraft 1.20.1): a player on the server.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, UUID uuid) {
		super(level, uuid);
	}
}
