/*
 * Client-only setup that attaches the tacmove:player_animation layer to each player. Because the
 * subscriber is bound to Dist.CLIENT, a dedicated server never loads this class.
 */
package net.prilatro.tacmove.init;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.prilatro.tacmove.TacmoveMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Gives each client player the layer that every procedure plays its animations on,
 * tacmove:player_animation.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TacmoveModPlayerAnimations {
	@SubscribeEvent
	public static void registerAnimationLayer(FMLClientSetupEvent event) {
		// The factory runs per player and returns a new empty ModifierLayer each time, so no two
		// players share a layer's state.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(TacmoveMod.MODID, "player_animation"), 42, player -> new ModifierLayer<>());
	}
}
