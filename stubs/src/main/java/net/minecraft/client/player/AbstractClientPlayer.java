// Stand-in for the game (Minecraft 1.20.1): a player on the client, which gets every registered animation factory's layer, as playerAnimator gives it.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	/** The animations that the factories made for this player, by their ids. */
	public final Map<ResourceLocation, IAnimation> animationData;

	protected AbstractClientPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
		animationData = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(this);
	}
}
