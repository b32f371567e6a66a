/*
 * When the entity is already sprinting, this marks it as playing an animation and picks one of two
 * sprint styles from its main-hand item. A held item whose registry id is in a fixed list of
 * "pointblank:" ids gets the "sprint" animation and base movement speed 0.120. Any other item gets
 * "sprint2" and 0.125. The animation goes only to a client-side player, through the
 * "tacmove:player_animation" layer, while the speed is set on whichever side makes the call.
 * TacSprintOnKeyReleasedProcedure later sets the animation, the speed and the flag back.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no state between calls, so every press re-reads the
 * sprint state and the held item from scratch.
 */
public class TacSprintOnKeyPressedProcedure {
	/**
	 * The level decides which parts run: the animation code checks its client-side flag, while the
	 * flag and speed changes run on either side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the entity is sprinting already, so pressing the key while
		// walking leaves speed, animation and "playinganim" as they were.
		if (entity.m_20142_()) {
			// Set before the weapon check so that both sprint styles carry the flag; the release
			// procedure sets it back to false.
			entity.getPersistentData().m_128379_("playinganim", true);
			// Each clause reads the main-hand stack again, turns its item into a registry id
			// string and compares it exactly, and the ORs stop at the first match. A non-living
			// entity is given the empty stack, whose id is outside the "pointblank:" namespace, so
			// it always takes the else branch. For example, holding "pointblank:mp5" matches here
			// and gives "sprint" at 0.120, while holding a stick gives "sprint2" at 0.125. Ids
			// must match in full, namespace included, so another weapon needs one more clause of
			// the same form.
			if ((ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
					.equals("pointblank:ro635"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:ak47"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:ballista"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:xm7"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:scarl"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:gm6lynx"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:aughbar"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m4a1"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:star15"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m4sopmodii"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m16a1"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:hk416"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m4a1mod1"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:g36k"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:g36c"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:aug"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:g41"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:ak74"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:ak12"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:an94"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:xm29"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:mp5"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:ump45"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:vector"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:sl8"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:mk14ebr"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:uar10"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:wa2000"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:xm3"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:c14"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:glock17"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:glock18"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m9"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m1911a1"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:tti_viper"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:p30l"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:mk23"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:deserteagle"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:mp7"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:tmp"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m950"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:p90"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:p90"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:smaw"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:at4"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:javelin"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:rhino"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m32mgl"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:lamg"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:mk48"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m249"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:citoricxs"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:hs12"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:spas12"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m590"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m870"))
					|| (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString()
							.equals("pointblank:m1014"))) {
				// Only a client-side player gets the animation; on the server this block is
				// skipped and only the speed line below runs. That line sets base movement speed
				// to 0.120, 20% above the 0.1 the release procedure restores, a smaller rise than
				// the 0.125 of the else branch. The base value stays there until the release
				// procedure runs, because nothing here reverts it by itself.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					// Looks up the modifier layer that the player holds under
					// "tacmove:player_animation". ProneAndSlideOnKeyPressedProcedure uses the same
					// layer, so both procedures drive one animation slot.
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					// A player without that layer gets null here, so no animation changes, yet the
					// speed below is still set.
					if (anim != null) {
						// A new KeyframeAnimationPlayer replaces whatever the layer was playing,
						// so starting to sprint cuts off a slide or prone animation set earlier
						// through the same layer.
						anim.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "sprint"))));
					}
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.120);
			} else {
				// This check repeats the outer sprinting condition, so it always holds on this
				// path.
				if (entity.m_20142_()) {
					// Items outside the list reach this branch and get the "sprint2" animation.
					// Just below it, base speed becomes 0.125, 25% above the 0.1 restored on
					// release.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						// Same layer lookup as the first branch; only the animation id and the
						// speed differ between the two styles.
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
						if (anim != null) {
							// The id "sprint2" must match an animation registered in the "tacmove"
							// namespace, so renaming that animation means changing this string
							// too.
							anim.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "sprint2"))));
						}
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.125);
				}
			}
		}
	}
}
