/*
 * Sets a player's pose each game tick from what the player holds and whether the player is moving.
 * onPlayerTick passes each end-of-tick player event to the private execute. The public
 * two-argument execute lets other code run the same choice without an event. The private body
 * first checks the "playinganim" flag in the entity's persistent data. It then picks a walk set or
 * a hold set using the m_165925_ value of m_20184_, and matches the held item's registry id
 * against fixed id groups to choose a rifle pose, a pistol pose or "reset". The chosen pose is
 * applied only where world.m_5776_() is true, by replacing the animation on the layer registered
 * as "tacmove:player_animation".
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GunWalkHandlingProcedure {
	/**
	 * The event bus calls this for every player each tick, in both the START and END phases; the
	 * parameter type decides which events reach it.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Keeping only END makes the pose choice run once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The level comes from m_9236_ and the player is passed as the entity. Since
			// event.player is a Player, and so a LivingEntity, the LivingEntity side of every
			// held-item lookup below applies on this path.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs exactly the same selection as the tick
	 * handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null event is accepted because the body below never reads its event parameter.
		execute(null, world, entity);
	}

	/**
	 * Returns nothing. Its only effect is one setAnimation call on the player's animation layer,
	 * made only when world.m_5776_() is true, the entity is an AbstractClientPlayer and the layer
	 * lookup is not null. The nested checks form a decision chain in which each else branch is
	 * reached only after every earlier group failed to match. So the first group that contains the
	 * held id decides the pose, and an id in no group falls through to "reset".
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity leaves nothing to inspect, so the method stops before any persistent-data
		// or registry access.
		if (entity == null)
			return;
		// While the "playinganim" flag, read with m_128471_, is true, the method does nothing, and
		// whatever animation the layer holds stays in place. Only when it reads false is a walk,
		// hold or reset pose pushed. This method only reads that flag and never writes it.
		if (!entity.getPersistentData().m_128471_("playinganim")) {
			// Horizontal movement picks the walk poses, standing still the hold poses
			if (entity.m_20184_().m_165925_() > 1e-06) {
				// First group, checked before all others: 30 ids whose match leads to "riflewalk"
				// in the outermost else. The held stack is m_21205_ for a LivingEntity, or
				// ItemStack.f_41583_ otherwise. Its item's registry key is turned into a
				// "namespace:path" string and compared exactly, so namespace, path and case must
				// all match. The || chain stops at the first equal id; with no match, all 30
				// lookups and comparisons run.
				if (!(ForgeRegistries.ITEMS
						.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
						.toString().equals("pointblank:ro635")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak47")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ballista")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm7")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:scarl")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:gm6lynx")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:aughbar")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4a1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:star15")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4sopmodii")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m16a1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:hk416")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4a1mod1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g36k")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g36c")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:aug")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g41")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak74")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak12")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:an94")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm29")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:mp5")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ump45")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:vector")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:sl8")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:mk14ebr")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:uar10")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:wa2000")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm3")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:c14"))) {
					// Reached only when the first group did not match; any id in this group
					// selects "pistolwalk" in the matching else branch further down.
					if (!(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_41720_())
							.toString().equals("pointblank:glock17")
							|| ForgeRegistries.ITEMS.getKey(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())
									.toString().equals("pointblank:glock18")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m9")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m1911a1")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:tti_viper")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p30l")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:mk23")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:deserteagle")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:mp7")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:tmp")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m950")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p90")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p90"))) {
						// Third group, two ids; a match selects "riflewalk", so these share the
						// rifle walk pose even though they are checked after the pistol group.
						if (!(ForgeRegistries.ITEMS.getKey(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:citoricxs")
								|| ForgeRegistries.ITEMS.getKey(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_41720_())
										.toString().equals("pointblank:hs12"))) {
							// Fourth group: "pointblank:rhino" and "pointblank:m32mgl" lead to
							// "pistolwalk", the same pose as the second group.
							if (!(ForgeRegistries.ITEMS.getKey(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())
									.toString().equals("pointblank:rhino")
									|| ForgeRegistries.ITEMS
											.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41720_())
											.toString().equals("pointblank:m32mgl"))) {
								// Fifth group, three ids leading to "riflewalk".
								if (!(ForgeRegistries.ITEMS.getKey(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_41720_())
										.toString().equals("pointblank:lamg")
										|| ForgeRegistries.ITEMS
												.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_).m_41720_())
												.toString().equals("pointblank:mk48")
										|| ForgeRegistries.ITEMS
												.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_).m_41720_())
												.toString().equals("pointblank:m249"))) {
									// Sixth and last group, three ids also leading to "riflewalk";
									// if none of the six groups matched, the innermost branch
									// applies "reset" instead.
									if (!(ForgeRegistries.ITEMS
											.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41720_())
											.toString().equals("pointblank:smaw")
											|| ForgeRegistries.ITEMS.getKey(
													(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
															: ItemStack.f_41583_).m_41720_())
													.toString().equals("pointblank:at4")
											|| ForgeRegistries.ITEMS.getKey(
													(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
															: ItemStack.f_41583_).m_41720_())
													.toString().equals("pointblank:javelin"))) {
										// Example: moving while holding an id found in no group,
										// such as "minecraft:stick", fails all six negated tests
										// and ends here with "reset". As in every branch, the
										// change happens only when world.m_5776_() is true;
										// otherwise this call has no effect.
										if (world.m_5776_()) {
											// getPlayerAssociatedData takes an
											// AbstractClientPlayer, so this pattern match both
											// filters the entity and supplies the typed variable;
											// any other entity, for example one passed to the
											// public execute, gets no change.
											if (entity instanceof AbstractClientPlayer player) {
												// Looks up the layer stored under
												// "tacmove:player_animation" in the player's
												// associated data and casts it, unchecked, to
												// ModifierLayer<IAnimation>. A layer must be stored
												// under exactly this id for any pose chosen here to
												// show.
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player)
														.get(new ResourceLocation("tacmove", "player_animation"));

												// When the lookup gives null, the guard skips
												// setAnimation, so a player without the layer is
												// left alone.
												if (animation != null) {
													// setAnimation replaces the layer's current
													// animation with a new KeyframeAnimationPlayer built
													// from the registry entry "tacmove:reset". Because
													// this runs on every tick that reaches it, a new
													// player object is created each tick.
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("tacmove", "reset"))));
												}
											}
										}
									} else {
										// Reached when only the sixth group matches. For example,
										// with "pointblank:javelin" while moving, groups one to
										// five fail, the sixth matches, its negation is false, and
										// this else applies "riflewalk".
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player)
														.get(new ResourceLocation("tacmove", "player_animation"));

												if (animation != null) {
													// The pose is looked up by id in
													// PlayerAnimationRegistry on every call, so the
													// animation must be registered under
													// "tacmove:riflewalk" for the new
													// KeyframeAnimationPlayer to have keyframes.
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("tacmove", "riflewalk"))));
												}
											}
										}
									}
								} else {
									// Fifth-group items while moving, such as "pointblank:m249",
									// land here and get "riflewalk", the same result as the first,
									// third and sixth groups.
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
													.getPlayerAssociatedData(player)
													.get(new ResourceLocation("tacmove", "player_animation"));

											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
														.getAnimation(new ResourceLocation("tacmove", "riflewalk"))));
											}
										}
									}
								}
							} else {
								// Fourth-group items while moving, such as "pointblank:rhino":
								// groups one to three fail, the fourth matches, so this else
								// applies "pistolwalk".
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
												.getPlayerAssociatedData(player)
												.get(new ResourceLocation("tacmove", "player_animation"));

										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("tacmove", "pistolwalk"))));
										}
									}
								}
							}
						} else {
							// Third-group items while moving, such as "pointblank:hs12", get
							// "riflewalk" from this branch.
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
											.getPlayerAssociatedData(player)
											.get(new ResourceLocation("tacmove", "player_animation"));

									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflewalk"))));
									}
								}
							}
						}
					} else {
						// Second-group items while moving, such as "pointblank:glock17": the first
						// group fails, the second matches, and this branch applies "pistolwalk".
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
										.getPlayerAssociatedData(player)
										.get(new ResourceLocation("tacmove", "player_animation"));

								if (animation != null) {
									// Same pose as the fourth-group branch above; both send the
									// player to "tacmove:pistolwalk".
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "pistolwalk"))));
								}
							}
						}
					}
				} else {
					// First-group items while moving, such as "pointblank:mp5", match at the
					// outermost test and get "riflewalk" without any further group checks.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));

							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflewalk"))));
							}
						}
					}
				}
			} else {
				// Stationary path, taken when the m_165925_ value is at or below 1e-06. For
				// example, 1e-07 lands here while 2e-06 takes the moving path. The six groups
				// repeat with the same ids in the same order; only the pose names change, with
				// "riflehold" for "riflewalk", "pistolhold" for "pistolwalk", and "reset" again
				// for unlisted ids. An id added to a group on one path must also be added to the
				// matching group here, or the moving and still poses will disagree.
				if (!(ForgeRegistries.ITEMS
						.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
						.toString().equals("pointblank:ro635")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak47")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ballista")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm7")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:scarl")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:gm6lynx")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:aughbar")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4a1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:star15")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4sopmodii")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m16a1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:hk416")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:m4a1mod1")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g36k")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g36c")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:aug")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:g41")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak74")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ak12")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:an94")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm29")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:mp5")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:ump45")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:vector")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:sl8")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:mk14ebr")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:uar10")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:wa2000")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:xm3")
						|| ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:c14"))) {
					// Second group again, reached only when the first group failed; a match leads
					// to "pistolhold".
					if (!(ForgeRegistries.ITEMS
							.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_41720_())
							.toString().equals("pointblank:glock17")
							|| ForgeRegistries.ITEMS.getKey(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())
									.toString().equals("pointblank:glock18")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m9")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m1911a1")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:tti_viper")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p30l")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:mk23")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:deserteagle")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:mp7")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:tmp")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:m950")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p90")
							|| ForgeRegistries.ITEMS
									.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_())
									.toString().equals("pointblank:p90"))) {
						// Third group, a match leads to "riflehold".
						if (!(ForgeRegistries.ITEMS.getKey(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())
								.toString().equals("pointblank:citoricxs")
								|| ForgeRegistries.ITEMS.getKey(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_41720_())
										.toString().equals("pointblank:hs12"))) {
							// Fourth group, a match leads to "pistolhold".
							if (!(ForgeRegistries.ITEMS.getKey(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())
									.toString().equals("pointblank:rhino")
									|| ForgeRegistries.ITEMS
											.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41720_())
											.toString().equals("pointblank:m32mgl"))) {
								// Fifth group, a match leads to "riflehold".
								if (!(ForgeRegistries.ITEMS.getKey(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.m_41720_())
										.toString().equals("pointblank:lamg")
										|| ForgeRegistries.ITEMS
												.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_).m_41720_())
												.toString().equals("pointblank:mk48")
										|| ForgeRegistries.ITEMS
												.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_).m_41720_())
												.toString().equals("pointblank:m249"))) {
									// Sixth group, a match leads to "riflehold"; failing this
									// group too sends the still player to "reset".
									if (!(ForgeRegistries.ITEMS
											.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41720_())
											.toString().equals("pointblank:smaw")
											|| ForgeRegistries.ITEMS.getKey(
													(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
															: ItemStack.f_41583_).m_41720_())
													.toString().equals("pointblank:at4")
											|| ForgeRegistries.ITEMS.getKey(
													(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
															: ItemStack.f_41583_).m_41720_())
													.toString().equals("pointblank:javelin"))) {
										// Example: standing with an unlisted id fails all six
										// groups and ends here with "reset", the same pose the
										// moving path gives for such an item.
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player)
														.get(new ResourceLocation("tacmove", "player_animation"));

												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("tacmove", "reset"))));
												}
											}
										}
									} else {
										// Sixth-group items while still, such as "pointblank:at4",
										// get "riflehold".
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
														.getPlayerAssociatedData(player)
														.get(new ResourceLocation("tacmove", "player_animation"));

												if (animation != null) {
													// The layer receives a new KeyframeAnimationPlayer
													// each time this branch runs, replacing whatever it
													// held before.
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
															.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
												}
											}
										}
									}
								} else {
									// Fifth-group items while still, such as "pointblank:lamg",
									// get "riflehold".
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
													.getPlayerAssociatedData(player)
													.get(new ResourceLocation("tacmove", "player_animation"));

											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
														.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
											}
										}
									}
								}
							} else {
								// Fourth-group items while still, such as "pointblank:m32mgl":
								// groups one to three fail, the fourth matches, so "pistolhold" is
								// applied.
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
												.getPlayerAssociatedData(player)
												.get(new ResourceLocation("tacmove", "player_animation"));

										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
													.getAnimation(new ResourceLocation("tacmove", "pistolhold"))));
										}
									}
								}
							}
						} else {
							// Third-group items while still, such as "pointblank:citoricxs", get
							// "riflehold".
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
											.getPlayerAssociatedData(player)
											.get(new ResourceLocation("tacmove", "player_animation"));

									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
									}
								}
							}
						}
					} else {
						// Second-group items while still, such as "pointblank:deserteagle", get
						// "pistolhold".
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
										.getPlayerAssociatedData(player)
										.get(new ResourceLocation("tacmove", "player_animation"));

								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "pistolhold"))));
								}
							}
						}
					}
				} else {
					// First-group items while still, such as "pointblank:ak47", get "riflehold"
					// straight from the outermost test of this path.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));

							// As in every branch, a null layer lookup leaves the player unchanged,
							// and the pose set here is replaced again on the next tick that
							// reaches any branch.
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "riflehold"))));
							}
						}
					}
				}
			}
		}
	}
}
