// Stand-in for the game (Minecraft 1.20.1): an effect applied to an entity; its duration and strength do nothing here.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
	}

	/** getEffect */
	public MobEffect m_19544_() {
		return effect;
	}
}
