/*
 * Clears the playinganim flag, letting the next low-ready key press start an animation again.
 */
package net.prilatro.tacmove.procedures;

import net.minecraft.world.entity.Entity;

public class LowReadyKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("playinganim", false);
	}
}
