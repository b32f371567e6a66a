package net.prilatro.tacmove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/** Starts a new game with the mod through the start's loader for each test, and plays it by typed commands. */
abstract class GameTest {
	private Function<String, String> game;

	@BeforeEach
	void start() throws Exception {
		// A new game for each test, so no state carries over between tests.
		game = Main.launch();
	}

	/** Runs each line, none of which may be an unknown command. */
	void run(String... lines) {
		for (String line : lines)
			assertFalse(game.apply(line).startsWith("unknown command"), line);
	}

	/** One value of the side's state line, such as state("server", "pose"). */
	String state(String side, String key) {
		for (String line : game.apply("state").split("\n")) {
			if (line.startsWith(side + " ")) {
				// The leading space stops a key matching the tail of a longer one. Brackets and
				// parentheses end at their first close, but braces run to the last close on the
				// line, so a nested compound stays whole.
				Matcher value = Pattern.compile(" " + key + "=(\\(.*?\\)|\\[.*?\\]|\\{.*\\}|\\S+)").matcher(line);
				if (value.find())
					return value.group(1);
			}
		}
		throw new AssertionError("no " + key + " for " + side);
	}

	/** Checks the value on both players. */
	void assertBoth(String expected, String key) {
		assertEquals(expected, state("client", key), "client " + key);
		assertEquals(expected, state("server", key), "server " + key);
	}

	String animation() {
		return state("client", "animation");
	}
}
