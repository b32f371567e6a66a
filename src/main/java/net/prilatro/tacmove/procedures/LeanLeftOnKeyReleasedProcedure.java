/*
 * Ends a left lean by reversing LeanLeftOnKeyPressedProcedure. It plays the "reset" animation on
 * the client, removes the lean-left effect, clears the shared "playinganim" flag and zeroes the
 * stored "rollleft" value. If the entity is grounded, it also pushes it back the other way.
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.prilatro.tacmove.init.TacmoveModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LeanLeftOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
			if (animation != null) {
				// There is no isActive check here, so reset replaces whatever the layer is
				// playing, including a high-ready pose.
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reset"))));
			}
		}
		// Removal runs on both sides, while the press adds the effect only on the server.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((TacmoveModMobEffects.LEANLEFTEFFECT.get()));
		// This is the same latch the high-ready press reads, so releasing a lean also re-enables a
		// high-ready press.
		entity.getPersistentData().m_128379_("playinganim", false);
		entity.getPersistentData().m_128347_("rollleft", 0);
		if (entity.m_20096_()) {
			// Undo the sideways nudge applied when leaning started
			if (entity.m_6350_() == Direction.EAST) {
				// Each push mirrors the press: facing EAST, Z velocity becomes +0.34, which is
				// south. If the entity left the ground after pressing, no counter-push happens.
				entity.m_20256_(new Vec3(0, 0, 0.34));
			} else if (entity.m_6350_() == Direction.NORTH) {
				entity.m_20256_(new Vec3(0.34, 0, 0));
			} else if (entity.m_6350_() == Direction.WEST) {
				entity.m_20256_(new Vec3(0, 0, -0.34));
			} else if (entity.m_6350_() == Direction.SOUTH) {
				entity.m_20256_(new Vec3(-0.34, 0, 0));
			}
		}
	}
}
