/*
 * When the sprint key is released, this sets back what the press procedure changed: a client-side
 * player's animation layer gets the "reset" animation, base movement speed returns to 0.1, and
 * "playinganim" becomes false.
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class TacSprintOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
					.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
			if (anim != null) {
				anim.setAnimation(new KeyframeAnimationPlayer(
						PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reset"))));
			}
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
		// Cleared without any check, so releasing sprint also clears a flag that a slide or prone
		// pose had set to true.
		entity.getPersistentData().m_128379_("playinganim", false);
	}
}
