// Stand-in for the game (Minecraft 1.20.1): the client's own player, whose m_6144_ reads the sneak key as in the game.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	/** The keyboard's sneak key. */
	public boolean sneakKeyDown;

	public LocalPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
	}

	/** isShiftKeyDown: the sneak key, not the flag that m_20260_ sets */
	@Override
	public boolean m_6144_() {
		return sneakKeyDown;
	}
}
