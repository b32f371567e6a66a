/*
 * Declares the mod's two lean status effects in a deferred register, which TacmoveMod's
 * constructor hands to the mod bus. The RegistryObject fields resolve to the effect instances only
 * once that registration has run.
 */
package net.prilatro.tacmove.init;

import net.prilatro.tacmove.TacmoveMod;
import net.prilatro.tacmove.potion.LeanRightEffectMobEffect;
import net.prilatro.tacmove.potion.LeanlefteffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TacmoveModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, TacmoveMod.MODID);
	/**
	 * Registered as tacmove:leanlefteffect and tacmove:lean_right_effect, the ids the server lists
	 * while a lean is held.
	 */
	public static final RegistryObject<MobEffect> LEANLEFTEFFECT = REGISTRY.register("leanlefteffect", () -> new LeanlefteffectMobEffect());
	public static final RegistryObject<MobEffect> LEAN_RIGHT_EFFECT = REGISTRY.register("lean_right_effect", () -> new LeanRightEffectMobEffect());
}
