// Stand-in for the game (Minecraft 1.20.1): the client, with its player and its connection to the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** player */
	public LocalPlayer f_91074_;
	/** screen: null while no screen is open */
	public Screen f_91080_;
	/** The player at the integrated server's end of this client's connection. */
	public ServerPlayer serverPlayer;

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}
}
