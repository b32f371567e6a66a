// Stand-in for the game (Minecraft 1.20.1): a screen on the client; none is ever open here.
package net.minecraft.client.gui.screens;

public class Screen {
}
