// Stand-in for the game (Minecraft 1.20.1): who a command's output goes to.
package net.minecraft.commands;

public interface CommandSource {
	/** NULL, which takes no output */
	CommandSource f_80164_ = new CommandSource() {
	};
}
