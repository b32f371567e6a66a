/*
 * Chooses and starts a weapon-holding pose for the player when the high-ready key goes down. The
 * boolean "playinganim" in the entity's persistent data works as a latch. A pose is only chosen
 * while the flag is false, and it is then set true at once, so repeated presses do nothing until a
 * release procedure clears it. The lean press procedures also set the same flag. The weapon is
 * identified by the "GunId" string in the main-hand item's tag, with the item's registry name as a
 * last resort. The chosen animation plays on the "tacmove:player_animation" layer, on the client
 * only.
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Objects;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HighReadyOnKeyPressedProcedure {
	/**
	 * A null entity is ignored. world is only dereferenced inside a matched branch, so it must be
	 * non-null whenever the flag is clear and the held item matches.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While the flag is true, for example during a lean, this method returns without touching
		// the animation.
		if (!entity.getPersistentData().m_128471_("playinganim")) {
			// The flag is set before the weapon checks, so the latch closes even when the held
			// item matches no branch and no animation plays.
			entity.getPersistentData().m_128379_("playinganim", true);
			// Each comparison repeats the same lookup: the main-hand stack (the empty stack for
			// non-living entities), then its tag or a fresh empty tag, then its "GunId" string. A
			// missing key yields an empty string, which matches no id. For example, GunId
			// "tacz:ak47" satisfies this first group and gets riflehold.
			if ((Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:m4a1")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:scar_h")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:ak47")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:ai_awp")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:sks_tactical")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:hk_g3")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:m95")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:hk_mp5_a5")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:vector45")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:m249")) {
				// Animations are driven only on the client and only for client player instances.
				// On the server this branch does nothing beyond the flag already set.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					// The cast assumes a ModifierLayer is stored under this key. A null result
					// means no layer exists for this player, and playing is skipped.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						// setAnimation replaces whatever the layer is playing. The lean press
						// procedures, by contrast, only start on an idle layer.
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
					}
				}
			} else if ((Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId"))
					.equals("tacz:deagle")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:cz75")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:uzi")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:glock_17")) {
				// This is reached for the four pistol-type ids. For example, "tacz:glock_17" fails
				// every id of the first group and then matches here.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						// pistolhold is the only pose here other than riflehold.
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "pistolhold"))));
					}
				}
			} else if ((Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId"))
					.equals("tacz:db_long")
					|| (Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId")).equals("tacz:db_short")) {
				// The double-barrel ids also get the rifle pose.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
					}
				}
			} else if ((Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId"))
					.equals("tacz:m249")) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
					}
				}
			} else if ((Objects.requireNonNullElse(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41783_(), new CompoundTag()).m_128461_("GunId"))
					.equals("tacz:rpg7")) {
				// rpg7 gets the rifle pose as well.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
					}
				}
			} else if ((ForgeRegistries.ITEMS.getKey((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()))).toString()
					.equals("tacz:modern_kinetic_gun")) {
				// When no GunId matched, the held item's own registry name is compared. A
				// tacz:modern_kinetic_gun stack with an unlisted or missing GunId therefore still
				// gets riflehold, while any other item leaves the layer untouched.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
					}
				}
			}
		}
	}
}
