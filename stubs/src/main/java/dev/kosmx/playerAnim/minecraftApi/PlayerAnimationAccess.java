// Stand-in for playerAnimator: a client player's animations by id.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return new PlayerAssociatedAnimationData(player);
	}

	public static class PlayerAssociatedAnimationData {
		private final AbstractClientPlayer player;

		PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			this.player = player;
		}

		/** The player's animation under the id, or null. */
		public IAnimation get(ResourceLocation id) {
			return player.animationData.get(id);
		}
	}
}
