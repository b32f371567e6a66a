/*
 * Starts a right lean, mirroring LeanLeftOnKeyPressedProcedure, but only while the entity is on
 * the ground. It sets the shared "playinganim" flag and plays leanright2 on the client for a held
 * tacz:modern_kinetic_gun, or leanright for anything else. It then applies the lean-right effect
 * on the server and pushes the entity to its right. LeanRightOnKeyReleasedProcedure undoes these
 * steps.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LeanRightOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A press while airborne starts nothing, not even the flag.
		if (entity.m_20096_()) {
			entity.getPersistentData().m_128379_("playinganim", true);
			if (ForgeRegistries.ITEMS.getKey((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())).toString().equals("tacz:modern_kinetic_gun")) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					// The isActive check leaves any animation already running on the layer in
					// place, so an active high-ready pose blocks the lean animation.
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "leanright2"))));
					}
				}
			} else {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "leanright"))));
					}
				}
			}
			if (entity instanceof LivingEntity _livingEntity) {
				// The effect is added only on the server, with a 2000000-tick duration, amplifier
				// 1, and false for both ambient and visible.
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance((TacmoveModMobEffects.LEAN_RIGHT_EFFECT.get()), 2000000, 1, false, false));
			}
			// Nudge the entity sideways relative to its motion direction
			if (entity.m_6350_() == Direction.EAST) {
				// The velocity is replaced, not added to. Facing EAST (+X), a Z of +0.34 points
				// south, the entity's right-hand side; each value is the negation of the left-lean
				// push.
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
