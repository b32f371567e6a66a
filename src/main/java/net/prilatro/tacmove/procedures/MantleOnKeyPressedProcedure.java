/*
 * Launches the player forward and upward when the mantle key is pressed, as long as the mantlecool
 * cooldown is spent and one of the two blocks ahead passes a block-state check. The horizontal
 * facing picks which blocks are tested and which way the push goes. On success the cooldown is set
 * and the playinganim flag shared with the low-ready procedures is raised. A mantle animation
 * starts on the client, and on the server Pehkui commands change the hitbox height while base
 * movement speed goes to 0.11. A task queued for 20 ticks later resets the hitbox, sets speed to
 * 0.1 and clears the flag.
 */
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MantleOnKeyPressedProcedure {
	/**
	 * The blocks tested are offsets from x, y and z, not from the entity's stored position, while
	 * the push, attribute and commands act on entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a stored value of exactly 0 allows a mantle; this branch writes 20, and
		// CooldownTickProcedure counts it back down to 0, one a tick.
		if (entity.getPersistentData().m_128459_("mantlecool") == 0) {
			// Each branch handles one horizontal facing and differs only in the axis and sign of
			// its offsets and push. A facing other than these four leaves everything unchanged,
			// cooldown included.
			if (entity.m_6350_() == Direction.EAST) {
				// Facing east tests the blocks one and two steps along +x at height y. For x =
				// 10.4 those are the blocks containing 11.4 and 12.4. If neither passes the check,
				// nothing happens and no cooldown is spent.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x + 2, y, z))).m_60815_()) {
					// Writing 20 here rather than before the facing test means only a successful
					// mantle starts the cooldown.
					entity.getPersistentData().m_128347_("mantlecool", 20);
					entity.getPersistentData().m_128379_("playinganim", true);
					// The animation runs only on the client-side level, while the hitbox commands
					// run only on a ServerLevel. The cooldown, flag, velocity and speed writes
					// happen on whichever side calls this.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "mantle")))));
							}
						}
					}
					// The push replaces the current velocity instead of adding to it: 0.5 along +x
					// toward the facing and 0.4 upward.
					entity.m_20256_(new Vec3(0.5, 0.4, 0));
					if (world instanceof ServerLevel _level) {
						// Prints the entity's UUID string to standard output before each command;
						// the same string is the command's target.
						System.out.println(entity.m_20149_());
						// The command goes through the server's command dispatcher from a
						// permission-level 4 source with suppressed output, placed at the origin
						// with zero rotation, and selects the entity by its UUID string.
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.25 " + entity.m_20149_()));
					}
					// These two commands run back to back, so the hitbox height stays at 0.75
					// until the delayed reset below.
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.75 " + entity.m_20149_()));
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.11);
					// After 20 ticks the hitbox height is reset, the attribute returns to 0.1
					// and the flag clears; the cooldown is not touched here.
					TacmoveMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							System.out.println(entity.m_20149_());
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("scale reset pehkui:hitbox_height " + entity.m_20149_()));
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
						// Clearing the flag lets the low-ready key start an animation again. A
						// low-ready key release during the mantle clears it earlier, since that
						// procedure writes false at any time.
						entity.getPersistentData().m_128379_("playinganim", false);
					});
				}
			} else if (entity.m_6350_() == Direction.NORTH) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, y, z - 2))).m_60815_()) {
					entity.getPersistentData().m_128347_("mantlecool", 20);
					entity.getPersistentData().m_128379_("playinganim", true);
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "mantle")))));
							}
						}
					}
					// Same push as east, turned onto the -z axis.
					entity.m_20256_(new Vec3(0, 0.4, -0.5));
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.25 " + entity.m_20149_()));
					}
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.75 " + entity.m_20149_()));
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.11);
					// Same delayed reset as the east branch.
					TacmoveMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							System.out.println(entity.m_20149_());
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("scale reset pehkui:hitbox_height " + entity.m_20149_()));
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
						entity.getPersistentData().m_128379_("playinganim", false);
					});
				}
			} else if (entity.m_6350_() == Direction.WEST) {
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x - 2, y, z))).m_60815_()) {
					entity.getPersistentData().m_128347_("mantlecool", 20);
					entity.getPersistentData().m_128379_("playinganim", true);
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "mantle")))));
							}
						}
					}
					entity.m_20256_(new Vec3(-0.5, 0.4, 0));
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.25 " + entity.m_20149_()));
					}
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.75 " + entity.m_20149_()));
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.11);
					TacmoveMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							System.out.println(entity.m_20149_());
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("scale reset pehkui:hitbox_height " + entity.m_20149_()));
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
						entity.getPersistentData().m_128379_("playinganim", false);
					});
				}
			} else if (entity.m_6350_() == Direction.SOUTH) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, y, z + 2))).m_60815_()) {
					entity.getPersistentData().m_128347_("mantlecool", 20);
					entity.getPersistentData().m_128379_("playinganim", true);
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("tacmove", "player_animation"));
							if (animationContainer != null) {
								animationContainer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("tacmove", "mantle")))));
							}
						}
					}
					entity.m_20256_(new Vec3(0, 0.4, 0.5));
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.25 " + entity.m_20149_()));
					}
					if (world instanceof ServerLevel _level) {
						System.out.println(entity.m_20149_());
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("scale set pehkui:hitbox_height 0.75 " + entity.m_20149_()));
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.11);
					TacmoveMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							System.out.println(entity.m_20149_());
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("scale reset pehkui:hitbox_height " + entity.m_20149_()));
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
						// As in every branch, the flag is cleared last, after the hitbox reset and
						// the speed write.
						entity.getPersistentData().m_128379_("playinganim", false);
					});
				}
			}
		}
	}
}
