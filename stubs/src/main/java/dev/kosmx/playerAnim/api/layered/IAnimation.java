// Stand-in for playerAnimator: an animation that the client ticks.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	void tick();
}
