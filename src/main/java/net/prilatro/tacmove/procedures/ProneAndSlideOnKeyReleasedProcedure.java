/*
 * Reacts to the prone/slide key being released. If the m_5776_ check passes and the entity is a
 * client player, it switches that player's tacmove animation layer to the "reset" animation. Then,
 * for any non-null entity, it passes false to m_20260_, stores 0 under "slide" and sets the
 * standing pose.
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
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.LevelAccessor;

public class ProneAndSlideOnKeyReleasedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
                    .getPlayerAssociatedData(player)
                    .get(new ResourceLocation("tacmove", "player_animation"));
            // When no layer is stored under this key, the animation swap is skipped but the state
            // reset below still runs.
            if (animation != null) {
                animation.setAnimation(
                        new KeyframeAnimationPlayer(PlayerAnimationRegistry
                                .getAnimation(new ResourceLocation("tacmove", "reset"))));
            }
        }
        // Runs outside the client branch, so every non-null entity is reset.
        entity.m_20260_(false);
        entity.getPersistentData().m_128347_("slide", 0);
        entity.m_20124_(Pose.STANDING);
    }
}
