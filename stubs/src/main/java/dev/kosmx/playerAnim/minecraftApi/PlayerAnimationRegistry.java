// Stand-in for playerAnimator: reads the animations in assets/NS/player_animation/.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	/** The animation in assets/NS/player_animation/PATH.json, or null when there is none. */
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		// The file is read anew on each call, and only endTick and isLoop are kept. playerAnimator
		// instead looks animations up among those it loaded with the resources.
		String file = "assets/" + id.getNamespace() + "/player_animation/" + id.getPath() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return null;
			JsonObject emote = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("emote");
			return new KeyframeAnimation(id, emote.get("endTick").getAsInt(), emote.get("isLoop").getAsBoolean());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
