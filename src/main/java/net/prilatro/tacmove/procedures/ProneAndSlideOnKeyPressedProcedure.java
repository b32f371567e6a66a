package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.prilatro.tacmove.TacmoveMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Key-press handler for slide and prone. It acts only while the entity is on the ground. Sprinting
 * starts a slide, gated by the "slidecool" counter; any other grounded press goes prone.
 */
public class ProneAndSlideOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			if (entity.m_20142_()) {
				// A slide may start only when "slidecool" reads exactly 0. A missing key also
				// reads as 0, so the first slide is always allowed. Any nonzero value, negative
				// included, blocks the slide.
				if (entity.getPersistentData().m_128459_("slidecool") == 0) {
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						// This runs a Pehkui scale command through a server command source at
						// permission level 4, with the entity's UUID string as the target. The
						// next block runs right after it and overrides this 0.25 value.
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height" + " " + 0.250 + " " + entity.m_20149_()));
					}
					// This is the second height set in the same tick, so 0.75 is the value that
					// holds during the slide.
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height" + " " + 0.750 + " " + entity.m_20149_()));
					}
					// "playinganim" stays true until the delayed task clears it, 25 ticks later.
					entity.getPersistentData().m_128379_("playinganim", true);
					// Animations are set only on the client side. On a server world this block
					// does nothing.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "slide"))));
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_147244_(true);
					// This multiplies the current velocity by 6. For example, a horizontal speed
					// of 0.2 becomes 1.2. Zero velocity stays zero.
					entity.m_20256_(entity.m_20184_().m_82490_(6));
					// This starts the cooldown at 40. The check above blocks another slide until
					// CooldownTickProcedure has counted it back to 0, one a tick.
					entity.getPersistentData().m_128347_("slidecool", 40);
					// After 25 ticks, this undoes the slide by giving back the friction it dropped,
					// resetting the animation and hitbox height, and clearing "playinganim".
					// The lambda keeps references to the same world and entity, so it still runs
					// if the entity has been removed in the meantime.
					TacmoveMod.queueServerWork(25, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_147244_(false);
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
							if (anim != null) {
								anim.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reset"))));
							}
						}
						if (world instanceof ServerLevel _level) {
							System.out.println(entity.m_20149_());
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
											_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("scale reset pehkui:hitbox_height" + " " + entity.m_20149_()));
						}
						entity.getPersistentData().m_128379_("playinganim", false);
					});
				}
			} else {
				// The prone branch sets no cooldown and schedules no undo. Its state, "slide" = 1,
				// the widened hitbox and the "prone2" animation, stays until other code clears it.
				entity.getPersistentData().m_128379_("playinganim", true);
				entity.m_20260_(true);
				if (world instanceof ServerLevel _level) {
					System.out.println(entity.m_20149_());
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("scale set pehkui:hitbox_width" + " " + 1.2 + " " + entity.m_20149_()));
				}
				// Stored as a double under "slide", the value that the reload procedure reads to
				// play the prone pose and that the release procedure clears.
				entity.getPersistentData().m_128347_("slide", 1);
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (anim != null) {
						anim.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "prone2"))));
					}
				}
			}
		}
	}
}
