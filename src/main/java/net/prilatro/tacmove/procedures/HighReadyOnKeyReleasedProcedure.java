/*
 * Clears the "playinganim" latch on key release, so the next high-ready press can pick a pose
 * again.
 */
package net.prilatro.tacmove.procedures;

import net.minecraft.world.entity.Entity;

public class HighReadyOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("playinganim", false);
	}
}
