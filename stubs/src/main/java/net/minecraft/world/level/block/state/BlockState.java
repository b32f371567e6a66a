// Stand-in for the game (Minecraft 1.20.1): a block, solid or not.
package net.minecraft.world.level.block.state;

public class BlockState {
	private final boolean canOcclude;

	public BlockState(boolean canOcclude) {
		this.canOcclude = canOcclude;
	}

	/** canOcclude: true for a solid block */
	public boolean m_60815_() {
		return canOcclude;
	}
}
