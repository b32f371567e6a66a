package net.prilatro.tacmove.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the slide, mantle and dive cool-downs down by one each player tick, on both sides, until
 * they reach 0 and the move may start again.
 */
@Mod.EventBusSubscriber
public class CooldownTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only END, so each tick lowers a cool-down once on each side.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (String cooldown : new String[] { "slidecool", "mantlecool", "divecool" }) {
			// Values are doubles, so 40 reaches 0 after 40 ticks, while 0.5 becomes -0.5 and stays
			// there.
			if (entity.getPersistentData().m_128459_(cooldown) > 0)
				entity.getPersistentData().m_128347_(cooldown, entity.getPersistentData().m_128459_(cooldown) - 1);
		}
	}
}
