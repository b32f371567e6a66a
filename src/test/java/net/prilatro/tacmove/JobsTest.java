/*
 * Plays every move of the mod end to end through GameTest's typed commands and checks the client's
 * animation and the state that both sides report. Each test starts a fresh game, so bindings,
 * cooldowns and persistent data begin anew. Motions follow the player's facing, and cooldowns
 * count down by one per tick until the move may start again.
 */
package net.prilatro.tacmove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** One test a job, each played from the start as a player would. */
class JobsTest extends GameTest {
	@Test
	void startRegistersTheKeysMessagesEffectsAndAnimationLayer() throws Exception {
		// Gson keeps the file's key order, so the index of each key name matches its letter below.
		List<String> keys = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/tacmove/lang/en_us.json"), StandardCharsets.UTF_8))
				.getAsJsonObject().keySet().stream().filter(name -> name.startsWith("key.")).collect(Collectors.toList());
		assertEquals(9, keys.size());
		// One letter per key, none of them a key that the other tests press.
		String letters = "ABDFGHIJK";
		for (int i = 0; i < keys.size(); i++)
			run("bind " + keys.get(i) + " " + letters.charAt(i), "press " + letters.charAt(i), "release " + letters.charAt(i));
		// After a tick, the letter bound to the lean-right key must start the lean on both sides:
		// the effect on the server and the animation on the client.
		run("tick", "press " + letters.charAt(keys.indexOf("key.tacmove.lean_right")));
		assertEquals("[tacmove:lean_right_effect]", state("server", "effects"));
		assertEquals("tacmove:leanright", animation());
	}

	/**
	 * Facing east, the player's right is +z, so the press pushes 0.34 south and the release pushes
	 * the same amount back; holding that gun selects leanright2.
	 */
	@Test
	void leanRight() {
		run("face east", "hold tacz:modern_kinetic_gun", "press E");
		assertEquals("tacmove:leanright2", animation());
		assertEquals("[tacmove:lean_right_effect]", state("server", "effects"));
		assertBoth("(0.0, 0.0, 0.34)", "motion");
		assertBoth("{playinganim:1b}", "data");
		run("release E");
		assertEquals("[]", state("server", "effects"));
		assertEquals("tacmove:reset", animation());
		assertBoth("(0.0, 0.0, -0.34)", "motion");
		assertBoth("{playinganim:0b,rollright:0.0d}", "data");
	}

	/**
	 * Facing north, the left is -x; with an empty hand the plain leanleft animation plays, and the
	 * release pushes 0.34 back east and resets rollleft to 0.
	 */
	@Test
	void leanLeft() {
		run("face north", "press Q");
		assertEquals("tacmove:leanleft", animation());
		assertEquals("[tacmove:leanlefteffect]", state("server", "effects"));
		assertBoth("(-0.34, 0.0, 0.0)", "motion");
		run("release Q");
		assertEquals("[]", state("server", "effects"));
		assertEquals("tacmove:reset", animation());
		assertBoth("(0.34, 0.0, 0.0)", "motion");
		assertBoth("{playinganim:0b,rollleft:0.0d}", "data");
	}

	/**
	 * A standing press crouches the player with a 1.2 wide hitbox, and the release stands them
	 * back up.
	 */
	@Test
	void prone() {
		run("press C");
		assertBoth("true", "shift");
		assertBoth("1.2", "hitbox_width");
		assertEquals("tacmove:prone2", animation());
		assertTrue(state("server", "data").contains("playinganim:1b"));
		run("release C");
		assertBoth("false", "shift");
		assertBoth("STANDING", "pose");
		assertEquals("tacmove:reset", animation());
	}

	/**
	 * A sprinting press slides: a 0.75 high hitbox, friction off, a push along the move direction
	 * and slidecool set to 40.
	 */
	@Test
	void slide() {
		run("sprint on", "move 0.2 0 0", "press C");
		assertEquals("tacmove:slide", animation());
		assertBoth("0.75", "hitbox_height");
		assertBoth("true", "discardFriction");
		assertBoth("(1.2000000000000002, 0.0, 0.0)", "motion");
		assertBoth("{playinganim:1b,slidecool:40.0d}", "data");
		// The slide lasts 25 ticks, so it is still playing after 24 and resets on the 25th.
		run("tick 24");
		assertTrue(state("client", "data").contains("playinganim:1b"));
		run("tick");
		assertEquals("tacmove:reset", animation());
		assertBoth("1.0", "hitbox_height");
		assertBoth("false", "discardFriction");
		assertTrue(state("client", "data").contains("playinganim:0b"));
		// The 25 ticks plus these 15 make 40, which counts slidecool down from 40 to 0, so a new
		// press slides again.
		run("release C", "tick 15", "press C");
		assertEquals("tacmove:slide", animation());
	}

	/**
	 * In the air, facing south, the key dives: 0.6 along +z, 0.4 up, and divecool set to 60.
	 */
	@Test
	void dolphinDive() {
		run("ground off", "face south", "press C");
		assertBoth("SWIMMING", "pose");
		assertEquals("tacmove:dive", animation());
		assertBoth("(0.0, 0.4, 0.6)", "motion");
		assertBoth("{divecool:60.0d,playinganim:1b}", "data");
		// The dive pose holds for 40 ticks; when it ends the player stands, and sprinting is off
		// even though it was turned on.
		run("sprint on", "tick 39");
		assertBoth("SWIMMING", "pose");
		run("tick");
		assertBoth("STANDING", "pose");
		assertBoth("false", "sprinting");
		assertTrue(state("server", "data").contains("playinganim:0b"));
	}

	/**
	 * The shotgun tube reload keeps playinganim at 1 for 30 ticks; the reset animation follows 5
	 * ticks later.
	 */
	@Test
	void reloadAnimation() {
		run("hold pointblank:spas12", "press R", "release R");
		assertEquals("tacmove:reloadshotguntube", animation());
		assertTrue(state("server", "data").contains("playinganim:1b"));
		run("tick 29");
		assertTrue(state("client", "data").contains("playinganim:1b"));
		run("tick");
		assertBoth("{playinganim:0b}", "data");
		run("tick 5");
		assertEquals("tacmove:reset", animation());
	}

	/**
	 * The held item decides the sprint: 0.12 speed with that rifle, 0.125 with a stick, and the
	 * base 0.1 after the release.
	 */
	@Test
	void tacticalSprint() {
		run("sprint on", "hold pointblank:hk416", "press LEFT_SHIFT");
		assertEquals("tacmove:sprint", animation());
		assertBoth("0.12", "speed");
		run("release LEFT_SHIFT", "hold minecraft:stick", "press LEFT_SHIFT");
		assertEquals("tacmove:sprint2", animation());
		assertBoth("0.125", "speed");
		run("release LEFT_SHIFT");
		assertEquals("tacmove:reset", animation());
		assertBoth("0.1", "speed");
		assertBoth("{playinganim:0b}", "data");
	}

	/**
	 * With a block two west of the player, the press pushes 0.5 west and 0.4 up, with 0.11 speed
	 * and mantlecool 20; after 20 ticks all of it is back to rest.
	 */
	@Test
	void mantle() {
		run("face west", "block -2 64 0", "press V", "release V");
		assertEquals("tacmove:mantle", animation());
		assertBoth("(-0.5, 0.4, 0.0)", "motion");
		assertBoth("0.11", "speed");
		assertBoth("{mantlecool:20.0d,playinganim:1b}", "data");
		assertBoth("0.75", "hitbox_height");
		run("tick 20");
		assertBoth("0.1", "speed");
		assertBoth("{mantlecool:0.0d,playinganim:0b}", "data");
	}

	/**
	 * With that gun, Z raises the rifle hold pose; with a stick the key leaves the held item
	 * unchanged.
	 */
	@Test
	void highReady() {
		run("hold tacz:modern_kinetic_gun tacz:hk_mp5_a5", "press Z");
		assertEquals("tacmove:riflehold", animation());
		assertBoth("{playinganim:1b}", "data");
		run("release Z");
		assertBoth("{playinganim:0b}", "data");
		run("hold minecraft:stick", "press Z");
		assertBoth("minecraft:stick", "hand");
	}

	/**
	 * With that gun, X plays the pistol walk pose; with a stick the key leaves the held item
	 * unchanged.
	 */
	@Test
	void lowReady() {
		run("hold tacz:modern_kinetic_gun tacz:uzi", "press X");
		assertEquals("tacmove:pistolwalk", animation());
		assertBoth("{playinganim:1b}", "data");
		run("release X");
		assertBoth("{playinganim:0b}", "data");
		run("hold minecraft:stick", "press X");
		assertBoth("minecraft:stick", "hand");
	}

	/**
	 * M does nothing until the aim key is bound to it; bound, the deagle shows the pistol hold
	 * pose.
	 */
	@Test
	void aimAnimationOnceBound() {
		run("hold tacz:modern_kinetic_gun tacz:deagle", "press M");
		assertEquals("none", animation());
		run("bind key.tacmove.aim_animation M", "press M");
		assertEquals("tacmove:pistolhold", animation());
		assertBoth("{playinganim:1b}", "data");
		run("release M");
		assertBoth("{playinganim:0b}", "data");
	}

	/**
	 * Idle with a rifle gives the hold pose and moving gives the walk pose, and a lean takes over
	 * from both within 3 ticks.
	 */
	@Test
	void walkAndHoldPoses() {
		run("hold pointblank:m4a1", "tick");
		assertEquals("tacmove:riflehold", animation());
		run("move 0 0 0.1", "tick");
		assertEquals("tacmove:riflewalk", animation());
		run("press Q", "tick 3");
		assertEquals("tacmove:leanleft", animation());
	}
}
