// Stand-in for the game (Minecraft 1.20.1): a chat text.
package net.minecraft.network.chat;

public interface Component {
	/** literal */
	static Component m_237113_(String text) {
		return () -> text;
	}

	String getString();
}
