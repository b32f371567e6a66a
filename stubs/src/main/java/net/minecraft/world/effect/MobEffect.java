// Stand-in for the game (Minecraft 1.20.1): a status effect, known by its id in ForgeRegistries.MOB_EFFECTS; its kind and colour do nothing here.
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
