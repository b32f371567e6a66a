// Stand-in for the game (Minecraft 1.20.1): a key mapping with its key, its down state and its clicks; no screen lists it by category here.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private int key;
	private boolean isDown;
	private int clickCount;

	/**
	 * Category is ignored; the game also registers the mapping.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
	}

	/** setDown */
	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	/** consumeClick: takes one click, if there is one */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public void click() {
		clickCount++;
	}
}
