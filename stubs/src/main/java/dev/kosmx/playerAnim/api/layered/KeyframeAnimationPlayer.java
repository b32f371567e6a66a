// Stand-in for playerAnimator: plays one keyframe animation, active until its end tick unless it loops.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;
	private boolean isRunning;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		data = animation;
		isRunning = currentTick < animation.endTick || animation.isInfinite;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return isRunning;
	}

	@Override
	public void tick() {
		if (isRunning && ++currentTick >= data.endTick && !data.isInfinite)
			isRunning = false;
	}
}
