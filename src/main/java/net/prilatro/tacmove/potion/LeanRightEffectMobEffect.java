/*
 * A neutral status effect with no behaviour of its own, held on the server player while leaning
 * right.
 */
package net.prilatro.tacmove.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LeanRightEffectMobEffect extends MobEffect {
	public LeanRightEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
