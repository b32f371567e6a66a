/*
 * Starts a walking animation for the player when the low-ready key is pressed, chosen from the gun
 * held in the main hand. The persistent flag playinganim gates it. A press acts only while the
 * flag is false and sets it to true at once. LowReadyKeyReleasedProcedure clears it, so repeated
 * calls before a release do nothing. The held stack's GunId string picks pistolwalk or riflewalk,
 * and a registry-name check is the last fallback. Animations are set only on the client side and
 * only for a client player that has a tacmove:player_animation layer, but the flag is written on
 * whichever side runs this.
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

public class LowReadyKeyPressProcedure {
	/**
	 * A null entity returns before any state is touched. world is only read for the side check
	 * inside a branch that matched, so an unmatched item never touches it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing playinganim key reads as false, so an entity that has never used the key can
		// start an animation. Once the flag is true, every later press stops here until the
		// release procedure resets it.
		if (!entity.getPersistentData().m_128471_("playinganim")) {
			// The flag is raised before the gun is inspected. It therefore stays true even when
			// the held item matches no case and no animation starts, and only a key release clears
			// it again.
			entity.getPersistentData().m_128379_("playinganim", true);
			// Listed rifles go straight to riflewalk; anything else is checked against pistols, shotguns and other guns
			if (!((new Object() {
				// Each anonymous getValue re-reads the main-hand stack of a living entity, or the
				// empty stack for any other entity, and returns its GunId string. A stack with no
				// tag is read through a new empty tag, so the lookup never works on a null tag and
				// simply matches none of the listed ids.
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:m4a1") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:scar_h") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:ak47") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:ai_awp") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:sks_tactical") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:hk_g3") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:m95") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:hk_mp5_a5") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:vector45") || (new Object() {
				public String getValue() {
					ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
					return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
				}
			}.getValue()).equals("tacz:m249"))) {
				// Reached only when the id is not in the first list. deagle, cz75, uzi and
				// glock_17 get pistolwalk, and the branches after this test db_long and db_short,
				// m249, then rpg7 in turn, stopping at the first match.
				if ((new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:deagle") || (new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:cz75") || (new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:uzi") || (new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:glock_17")) {
					// The side check keeps animation work to the client-side level. On the server
					// this branch only leaves the flag set.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							// The layer stored under tacmove:player_animation in the player's
							// associated data is cast to a ModifierLayer. Setting its animation
							// replaces whatever that layer was playing.
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							// The null check skips players with no layer stored under that key, so
							// for them the press only sets the flag.
							if (animationContainer != null) {
								// A new KeyframeAnimationPlayer is built on every accepted press,
								// so the walk starts over rather than resuming.
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "pistolwalk")))));
							}
						}
					}
				} else if ((new Object() {
					// db_long and db_short both lead to riflewalk, not pistolwalk.
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:db_long") || (new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:db_short")) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "riflewalk")))));
							}
						}
					}
				} else if ((new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:m249")) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "riflewalk")))));
							}
						}
					}
				} else if ((new Object() {
					public String getValue() {
						ItemStack _stk = (entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_;
						return Objects.requireNonNullElse(_stk.m_41783_(), new CompoundTag()).m_128461_("GunId");
					}
				}.getValue()).equals("tacz:rpg7")) {
					// An rpg7 id is matched here and also gets riflewalk.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "riflewalk")))));
							}
						}
					}
				} else {
					// Last fallback: the held item's registry name, in namespace:path form, must
					// be tacz:modern_kinetic_gun to get riflewalk. Any other item, an empty hand
					// included, leaves the flag true with no animation started.
					if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("tacz:modern_kinetic_gun")) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
										.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
								if (animationContainer != null) {
									animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
											.getAnimation(new ResourceLocation("tacmove", "riflewalk")))));
								}
							}
						}
					}
				}
			} else {
				// Reached when the GunId equals any of the ten ids in the first list, and each of
				// them gets riflewalk.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("tacmove", "player_animation"));
						if (animationContainer != null) {
							animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
									.getAnimation(new ResourceLocation("tacmove", "riflewalk")))));
						}
					}
				}
			}
		}
	}
}
