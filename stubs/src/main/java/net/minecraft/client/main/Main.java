// Stand-in for the game's start (Minecraft 1.20.1 with Forge 47): loads the mod as Forge does, makes the two levels and players, and plays typed commands.
package net.minecraft.client.main;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/** One game: each typed command goes in, and what it prints comes out. */
public class Main implements Function<String, String> {
	private static final ResourceLocation ANIMATION_LAYER = new ResourceLocation("tacmove", "player_animation");
	private final List<KeyMapping> keyMappings;
	private final LocalPlayer clientPlayer;
	private final ServerPlayer serverPlayer;

	/**
	 * Reads commands from standard input and prints their output. The game's main instead starts
	 * the client from its launch arguments.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.print(game.apply(line));
	}

	/**
	 * Starts a new game in a class loader of its own, as a new launch of the game is, so that no
	 * state of the mod or the host is left from another; the tests start each game here.
	 */
	@SuppressWarnings("unchecked")
	public static Function<String, String> launch() throws Exception {
		URL[] roots = { Main.class.getProtectionDomain().getCodeSource().getLocation(), modRoot().toUri().toURL() };
		ClassLoader loader = new URLClassLoader(roots, Main.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		return (Function<String, String>) loader.loadClass(Main.class.getName()).getConstructor().newInstance();
	}

	/** The classpath folder, or the root of the jar, that holds META-INF/mods.toml. */
	private static Path modRoot() throws Exception {
		URL modsToml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No mod in the classpath: META-INF/mods.toml is missing");
		if (modsToml.getProtocol().equals("jar")) {
			Path jar = Path.of(new URL(modsToml.getPath().substring(0, modsToml.getPath().indexOf("!/"))).toURI());
			return FileSystems.newFileSystem(jar).getPath("/");
		}
		return Path.of(modsToml.toURI()).getParent().getParent();
	}

	/** Loads the mod as Forge does, then makes the client's and the server's level and player. */
	public Main() throws Exception {
		Path root = modRoot();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class")).map(file -> {
				try {
					return Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, Main.class.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).collect(Collectors.toList());
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class"));
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (annotation != null && Arrays.asList(annotation.value()).contains(Dist.CLIENT))
				annotation.bus().bus().get().register(subscriber);
		}
		modClass.getConstructor().newInstance();
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		for (Event event : new Event[] { new FMLCommonSetupEvent(), new FMLClientSetupEvent(), keys })
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
		keyMappings = keys.getKeyMappings();

		UUID uuid = UUID.randomUUID();
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = clientPlayer = new LocalPlayer(new ClientLevel(), uuid);
		ServerLevel serverLevel = new ServerLevel(new MinecraftServer());
		minecraft.serverPlayer = serverPlayer = new ServerPlayer(serverLevel, uuid);
		serverLevel.entities.add(serverPlayer);
	}

	/** Runs one typed command and gives what it prints. */
	@Override
	public String apply(String line) {
		Supplier<String> command;
		try {
			command = parse(line.trim().split("\\s+"));
		} catch (IllegalArgumentException | NoSuchElementException e) {
			return "unknown command: " + line + "\n";
		}
		return command.get();
	}

	/** Reads a command's words into the command, or throws when they are none. */
	private Supplier<String> parse(String[] words) {
		List<Player> players = List.of(clientPlayer, serverPlayer);
		switch (words[0] + "/" + words.length) {
			case "press/2", "release/2" -> {
				int key = key(words[1]);
				boolean down = words[0].equals("press");
				return () -> {
					for (KeyMapping mapping : keyMappings) {
						if (mapping.getKey() == key) {
							if (down)
								mapping.click();
							mapping.m_7249_(down);
						}
					}
					return "";
				};
			}
			case "bind/3" -> {
				KeyMapping mapping = keyMappings.stream().filter(m -> m.getName().equals(words[1])).findFirst().orElseThrow();
				int key = key(words[2]);
				return () -> {
					mapping.setKey(key);
					return "";
				};
			}
			case "tick/1", "tick/2" -> {
				int ticks = words.length == 1 ? 1 : Integer.parseInt(words[1]);
				return () -> {
					for (int i = 0; i < ticks; i++)
						tick();
					return "";
				};
			}
			case "hold/2", "hold/3" -> {
				ResourceLocation id = new ResourceLocation(words[1]);
				return () -> {
					Item item = ForgeRegistries.ITEMS.getValue(id);
					if (item == null)
						ForgeRegistries.ITEMS.register(id, item = new Item());
					for (Player player : players) {
						ItemStack stack = new ItemStack(item);
						if (words.length == 3)
							stack.m_41784_().m_128359_("GunId", words[2]);
						player.setMainHandItem(stack);
					}
					return "";
				};
			}
			case "sprint/2", "ground/2", "crouch/2" -> {
				if (!words[1].matches("on|off"))
					throw new IllegalArgumentException(words[1]);
				boolean on = words[1].equals("on");
				return () -> {
					for (Player player : players) {
						if (words[0].equals("sprint"))
							player.m_6858_(on);
						else if (words[0].equals("ground"))
							player.setOnGround(on);
						else
							player.m_20260_(on);
					}
					if (words[0].equals("crouch"))
						clientPlayer.sneakKeyDown = on;
					return "";
				};
			}
			case "face/2" -> {
				Direction facing = Direction.valueOf(words[1].toUpperCase());
				return () -> {
					players.forEach(player -> player.setMotionDirection(facing));
					return "";
				};
			}
			case "move/4" -> {
				Vec3 motion = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				return () -> {
					players.forEach(player -> player.m_20256_(motion));
					return "";
				};
			}
			case "block/4" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				return () -> {
					players.forEach(player -> player.m_9236_().setBlock(pos, new BlockState(true)));
					return "";
				};
			}
			case "state/1" -> {
				return () -> state("client", clientPlayer) + state("server", serverPlayer);
			}
			default -> throw new IllegalArgumentException(words[0]);
		}
	}

	/** The GLFW code of a letter A-Z or LEFT_SHIFT. */
	private static int key(String name) {
		if (name.equals("LEFT_SHIFT"))
			return GLFW.GLFW_KEY_LEFT_SHIFT;
		if (name.matches("[A-Z]"))
			return GLFW.GLFW_KEY_A + name.charAt(0) - 'A';
		throw new IllegalArgumentException(name);
	}

	/** One game tick: the client's, with the animation layers, then the integrated server's. */
	private void tick() {
		// The client's tick and then the server's run one after the other on this thread. The game
		// runs the integrated server on a thread of its own, so there the two ticks keep no fixed
		// order.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, clientPlayer));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
		clientPlayer.animationData.values().forEach(IAnimation::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, serverPlayer));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	private static String state(String side, Player player) {
		String animation = "none";
		if (player instanceof LocalPlayer local && local.animationData.get(ANIMATION_LAYER) instanceof ModifierLayer<?> layer && layer.getAnimation() instanceof KeyframeAnimationPlayer played)
			animation = played.getData().id.toString();
		return side + " pose=" + player.getPose() + " sprinting=" + player.m_20142_() + " shift=" + player.hasShiftKeyDownFlag() + " onGround=" + player.m_20096_()
				+ " motion=" + player.m_20184_() + " speed=" + player.m_21051_(Attributes.f_22279_).getBaseValue() + " discardFriction=" + player.shouldDiscardFriction()
				+ " effects=" + player.getActiveEffectsMap().keySet().stream().map(effect -> ForgeRegistries.MOB_EFFECTS.getKey(effect).toString()).collect(Collectors.toList())
				+ " hitbox_height=" + player.scales.getOrDefault("pehkui:hitbox_height", 1f) + " hitbox_width=" + player.scales.getOrDefault("pehkui:hitbox_width", 1f)
				+ " hand=" + player.m_21205_() + " animation=" + animation + " data=" + player.getPersistentData() + "\n";
	}
}
