/*
 * Queues a job that writes playinganim back to false after delay 30, doing nothing for a null
 * entity; it neither plays nor resets an animation.
 */
package net.prilatro.tacmove.procedures;

import net.prilatro.tacmove.TacmoveMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnimationReloadVicBlankOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TacmoveMod.queueServerWork(30, () -> {
			entity.getPersistentData().m_128379_("playinganim", false);
		});
	}
}
