/*
 * A neutral status effect with no behaviour of its own, held on the server player while leaning
 * left.
 */
package net.prilatro.tacmove.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LeanlefteffectMobEffect extends MobEffect {
	public LeanlefteffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
