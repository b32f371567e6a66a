// Stand-in for the game (Minecraft 1.20.1): a compound NBT tag of booleans, doubles and strings.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	/** putBoolean, kept as a byte as in the game */
	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean: a number other than 0 */
	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Number number && number.byteValue() != 0;
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/** getDouble: 0 when the key holds no number */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	/** putString */
	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	/** getString: "" when the key holds no string */
	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	/** The tag in the game's text form, such as {playinganim:1b,slidecool:40.0d}. */
	@Override
	public String toString() {
		// Strings are not escaped here; the game escapes quotes and backslashes in them.
		return tags.entrySet().stream().map(tag -> tag.getKey() + ":" + (tag.getValue() instanceof Byte ? tag.getValue() + "b"
				: tag.getValue() instanceof Double ? tag.getValue() + "d" : "\"" + tag.getValue() + "\"")).collect(Collectors.joining(",", "{", "}"));
	}
}
