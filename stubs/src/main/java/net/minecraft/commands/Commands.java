// Stand-in for the game's command dispatcher (Minecraft 1.20.1), which knows one command: Pehkui's scale.
package net.minecraft.commands;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

public class Commands {
	private static final List<String> SCALE_TYPES = List.of("pehkui:hitbox_height", "pehkui:hitbox_width");

	/**
	 * performPrefixedCommand. Runs "scale set TYPE VALUE UUID" or "scale reset TYPE UUID" on the
	 * level's entity with that UUID, and hands the scale on to the client's player of the same
	 * UUID, as Pehkui syncs it; reports any other line. Gives 1 for a command that ran, else 0.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String[] words = command.replaceFirst("^/", "").split(" ");
		boolean set = words.length == 5 && words[1].equals("set"), reset = words.length == 4 && words[1].equals("reset");
		if (words[0].equals("scale") && (set || reset) && SCALE_TYPES.contains(words[2])) {
			String uuid = words[words.length - 1];
			for (Entity entity : source.getLevel().entities) {
				if (entity.m_20149_().equals(uuid)) {
					float scale = set ? Float.parseFloat(words[3]) : 1;
					entity.scales.put(words[2], scale);
					LocalPlayer client = Minecraft.m_91087_().f_91074_;
					if (client != null && client.m_20149_().equals(uuid))
						client.scales.put(words[2], scale);
					return 1;
				}
			}
		}
		// The game reports this to the source, which silencing hides; here it always prints.
		System.out.println("Unknown or incomplete command: " + command);
		return 0;
	}
}
