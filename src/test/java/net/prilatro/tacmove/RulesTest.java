/*
 * Plays typed commands into a game and checks the client's animation and each side's state. It
 * covers which guns pick which reload, hold and walk animations, and that a ready pose waits for
 * its key's release. It also checks that lean and dive need the right footing, that a mantle needs
 * a block one or two ahead, and that each cool-down refuses a move until it runs out.
 */
package net.prilatro.tacmove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: the item groups, the gates and the checks before each move. */
class RulesTest extends GameTest {
	@Test
	void reloadGroupsAndTheProneOverride() throws Exception {
		run("press C", "hold pointblank:ak47", "press R", "release R");
		assertEquals("tacmove:reloadrifle", animation());
		// With an mp7 the same R press expects tacmove:prone, not a reload animation.
		run("hold pointblank:mp7", "press R", "release R");
		assertEquals("tacmove:prone", animation());

		start();
		// While crouching, R shows the pistol hold and writes no persistent data. The hold lasts
		// through 34 more ticks and gives way to reset on the 35th.
		run("hold pointblank:m9", "tick", "crouch on", "press R");
		assertEquals("tacmove:pistolhold", animation());
		assertBoth("{}", "data");
		run("tick 34");
		assertEquals("tacmove:pistolhold", animation());
		run("tick");
		assertEquals("tacmove:reset", animation());
	}

	@Test
	void walkAndHoldGroupsFallThroughToReset() {
		// Each pair is an item path and the animation group it maps to. Standing still gives
		// GROUPhold, and a motion of 0.1 along x gives GROUPwalk.
		String[][] groups = { { "glock18", "pistol" }, { "citoricxs", "rifle" }, { "m32mgl", "pistol" }, { "lamg", "rifle" }, { "javelin", "rifle" } };
		for (String[] group : groups) {
			run("hold pointblank:" + group[0], "move 0 0 0", "tick");
			assertEquals("tacmove:" + group[1] + "hold", animation(), group[0]);
			run("move 0.1 0 0", "tick");
			assertEquals("tacmove:" + group[1] + "walk", animation(), group[0]);
		}
		// An item in none of the groups falls through to reset, whether nothing was playing or a
		// hold was.
		run("hold tacz:modern_kinetic_gun", "tick");
		assertEquals("tacmove:reset", animation());
		run("hold pointblank:javelin", "move 0 0 0", "tick", "hold tacz:modern_kinetic_gun", "tick");
		assertEquals("tacmove:reset", animation());
	}

	@Test
	void readyPosesWaitForTheRelease() {
		// After Z with the G3, a Glock in hand plus M and X still shows the rifle hold. The pistol
		// hold needs M released and pressed again.
		run("bind key.tacmove.aim_animation M", "hold tacz:modern_kinetic_gun tacz:hk_g3", "press Z", "hold tacz:modern_kinetic_gun tacz:glock_17", "press M", "press X");
		assertEquals("tacmove:riflehold", animation());
		run("release M", "press M");
		assertEquals("tacmove:pistolhold", animation());
	}

	@Test
	void leanAndDiveNeedTheirFooting() throws Exception {
		// In the air, E and Q start nothing: no animation, effect, motion or data on either side.
		run("ground off", "press E", "press Q");
		assertEquals("none", animation());
		assertBoth("[]", "effects");
		assertBoth("(0.0, 0.0, 0.0)", "motion");
		assertBoth("{}", "data");
		run("release E");
		assertBoth("(0.0, 0.0, 0.0)", "motion");

		start();
		run("press C");
		assertBoth("STANDING", "pose");
		assertFalse(state("server", "data").contains("divecool"));
	}

	@Test
	void mantleNeedsASolidBlockOneOrTwoAheadAlongTheFacing() throws Exception {
		// Each row is a facing, the block one ahead, two ahead, behind, and the expected motion:
		// 0.5 along the facing plus 0.4 up. A block behind leaves the data empty.
		String[][] facings = { { "east", "1 64 0", "2 64 0", "-1 64 0", "(0.5, 0.4, 0.0)" }, { "north", "0 64 -1", "0 64 -2", "0 64 1", "(0.0, 0.4, -0.5)" },
				{ "west", "-1 64 0", "-2 64 0", "1 64 0", "(-0.5, 0.4, 0.0)" }, { "south", "0 64 1", "0 64 2", "0 64 -1", "(0.0, 0.4, 0.5)" } };
		for (String[] facing : facings) {
			for (int ahead = 1; ahead <= 2; ahead++) {
				start();
				run("face " + facing[0], "block " + facing[3], "press V", "release V");
				assertBoth("{}", "data");
				run("block " + facing[ahead], "press V");
				assertEquals("tacmove:mantle", animation(), facing[0]);
				assertBoth(facing[4], "motion");
			}
		}
	}

	@Test
	void coolDownsRefuseUntilCountedDown() {
		// The slide cool-down is 40: after 39 ticks a retry is refused at 1.0, and one more tick
		// lets it through and resets it to 40.
		run("sprint on", "press C", "release C", "tick 39", "press C", "release C");
		assertTrue(state("server", "data").contains("slidecool:1.0d"));
		run("tick", "press C", "release C");
		assertTrue(state("server", "data").contains("slidecool:40.0d"));

		// The mantle cool-down is 20: 20 - 19 leaves 1.0.
		run("sprint off", "block 1 64 0", "press V", "release V", "tick 19", "press V", "release V");
		assertTrue(state("server", "data").contains("mantlecool:1.0d"));
		run("tick", "press V", "release V");
		assertTrue(state("server", "data").contains("mantlecool:20.0d"));

		// The dive cool-down is 60, and a dive puts the pose at SWIMMING.
		run("ground off", "press C", "release C", "tick 59", "press C", "release C");
		assertTrue(state("server", "data").contains("divecool:1.0d"));
		run("tick", "press C");
		assertTrue(state("server", "data").contains("divecool:60.0d"));
		assertBoth("SWIMMING", "pose");
	}
}
