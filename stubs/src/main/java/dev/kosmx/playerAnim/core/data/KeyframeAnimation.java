// Stand-in for playerAnimator: an animation's length; its moves are not played here.
package dev.kosmx.playerAnim.core.data;

import net.minecraft.resources.ResourceLocation;

public class KeyframeAnimation {
	/** The id it was read under. */
	public final ResourceLocation id;
	public final int endTick;
	public final boolean isInfinite;

	public KeyframeAnimation(ResourceLocation id, int endTick, boolean isInfinite) {
		this.id = id;
		this.endTick = endTick;
		this.isInfinite = isInfinite;
	}
}
