// Stand-in for the game (Minecraft 1.20.1): where a command runs; only its level matters here.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final ServerLevel level;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.level = level;
	}

	/** withSuppressedOutput: the same source, as no output goes to it here */
	public CommandSourceStack m_81324_() {
		return this;
	}

	public ServerLevel getLevel() {
		return level;
	}
}
