/*
 * Starts a dive when a key is pressed: it checks a cooldown kept in the entity's persistent data,
 * switches to the swimming pose, plays the "dive" animation for client players, applies a vector
 * along the facing direction, then queues work that restores the standing pose. "playinganim"
 * stays true from the dive's start until that queued work runs.
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.prilatro.tacmove.TacmoveMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DolphinDiveOnKeyPressedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Proceeds only when m_20096_ is false and "divecool" reads exactly 0; because this method
        // sets it to 60, later calls do nothing until it reads 0 again.
        if (!entity.m_20096_() && (entity.getPersistentData().m_128459_("divecool") == 0)) {
            entity.getPersistentData().m_128379_("playinganim", true);
            entity.m_20124_(Pose.SWIMMING);

            // Pose and vector changes still happen when this check fails; only the animation is
            // skipped.
            if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
                var animationStack = PlayerAnimationAccess.getPlayerAssociatedData(player);

                var animationLayer = (ModifierLayer<IAnimation>) animationStack.get(new ResourceLocation("tacmove", "player_animation"));

                // If no layer is registered under "player_animation", the dive continues without
                // animation.
                if (animationLayer != null) {
                    animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "dive"))));
                }

            }

            // Launch forward along the facing direction with a small upward boost
            if (entity.m_6350_() == Direction.EAST) {
                // East gets (0.6, 0.4, 0); the other cases move the 0.6 onto the matching axis and
                // sign, and any other direction gets no vector.
                entity.m_20256_(new Vec3(0.6, 0.4, 0));
            } else if (entity.m_6350_() == Direction.NORTH) {
                entity.m_20256_(new Vec3(0, 0.4, -0.6));
            } else if (entity.m_6350_() == Direction.WEST) {
                entity.m_20256_(new Vec3(-0.6, 0.4, 0));
            } else if (entity.m_6350_() == Direction.SOUTH) {
                entity.m_20256_(new Vec3(0, 0.4, 0.6));
            }

            entity.getPersistentData().m_128347_("divecool", 60);
            // Restore the standing pose once the dive is over
            TacmoveMod.queueServerWork(40, () -> {
                // The queued work keeps the entity reference and resets the pose and flag, but
                // leaves "divecool" at 60.
                entity.m_20124_(Pose.STANDING);
                entity.m_6858_(false);
                entity.getPersistentData().m_128379_("playinganim", false);
            });
        }
    }
}
