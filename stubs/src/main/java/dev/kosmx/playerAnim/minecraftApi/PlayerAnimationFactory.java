// Stand-in for playerAnimator: makes an animation for each new client player.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	class FactoryHolder {
		private final Map<ResourceLocation, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		/**
		 * Priority is ignored here; playerAnimator orders layers by it.
		 */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			factories.put(id, factory);
		}

		/** Every factory's animation for the player, under the factory's id. */
		public Map<ResourceLocation, IAnimation> prepareAnimations(AbstractClientPlayer player) {
			Map<ResourceLocation, IAnimation> animations = new LinkedHashMap<>();
			factories.forEach((id, factory) -> animations.put(id, factory.invoke(player)));
			return animations;
		}
	}
}
