/*
 * Defines nine client-side key bindings with their default keys and categories, registers them
 * when the key-mapping event fires on the mod bus, and turns each binding's down/up changes into
 * messages. Each binding is an anonymous KeyMapping subclass that remembers its previous state, so
 * only a change from up to down or from down to up does any work. On each such edge it sends a
 * message to the server through the mod's packet handler, then runs that message's pressAction on
 * the local player with the same arguments. Press times live in private static fields so that a
 * release can report how long the key was held, and a nested listener calls m_90859_ on every
 * binding each client tick.
 */
package net.prilatro.tacmove.init;

import net.prilatro.tacmove.TacmoveMod;
import net.prilatro.tacmove.network.AimAnimationMessage;
import net.prilatro.tacmove.network.AnimationReloadVicBlankMessage;
import net.prilatro.tacmove.network.HighReadyMessage;
import net.prilatro.tacmove.network.LeanLeftMessage;
import net.prilatro.tacmove.network.LeanRightMessage;
import net.prilatro.tacmove.network.LowReadyMessage;
import net.prilatro.tacmove.network.MantleMessage;
import net.prilatro.tacmove.network.ProneAndSlideMessage;
import net.prilatro.tacmove.network.TacSprintMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Listens on the mod event bus, client side only, which is where the key-mapping registration
 * event is posted; the tick listener needs the default bus, so it sits in its own nested class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TacmoveModKeyMappings {
	/**
	 * Pattern shared by the timed bindings: the first message argument is 0 on press, with 0
	 * elapsed, and 1 on release, with the hold time in milliseconds. For example, a press at
	 * 10,000 ms and a release at 10,250 ms send LeanRightMessage(1, 250) and call
	 * pressAction(player, 1, 250).
	 */
	public static final KeyMapping LEAN_RIGHT = new KeyMapping("key.tacmove.lean_right", GLFW.GLFW_KEY_E, "key.categories.movement") {
		// Each anonymous subclass has its own copy, so one binding's edges never affect another's.
		// Because this starts false, a release is only handled after a press on this same binding,
		// so the timestamp read on release has always been written first.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// Calling super first keeps the base class handling of the new state; the code after
			// it only adds messages on top.
			super.m_7249_(isDown);
			// Runs only on the false-to-true edge; further calls that pass true while the key is
			// already down do nothing.
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new LeanRightMessage(0, 0));
				LeanRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				LEAN_RIGHT_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				// Milliseconds since this binding's recorded press, narrowed to int for the
				// message.
				int dt = (int) (System.currentTimeMillis() - LEAN_RIGHT_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new LeanRightMessage(1, dt));
				LeanRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, whether or not an edge occurred, so the next call compares
			// against the latest state.
			isDownOld = isDown;
		}
	};
	/**
	 * Same press/release pattern as LEAN_RIGHT, timed with its own LEAN_LEFT_LASTPRESS field.
	 */
	public static final KeyMapping LEAN_LEFT = new KeyMapping("key.tacmove.lean_left", GLFW.GLFW_KEY_Q, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new LeanLeftMessage(0, 0));
				LeanLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				LEAN_LEFT_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - LEAN_LEFT_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new LeanLeftMessage(1, dt));
				LeanLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge-and-timer pattern, sending ProneAndSlideMessage and timing with
	 * PRONE_AND_SLIDE_LASTPRESS.
	 */
	public static final KeyMapping PRONE_AND_SLIDE = new KeyMapping("key.tacmove.prone_and_slide", GLFW.GLFW_KEY_C, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new ProneAndSlideMessage(0, 0));
				ProneAndSlideMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				PRONE_AND_SLIDE_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PRONE_AND_SLIDE_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new ProneAndSlideMessage(1, dt));
				ProneAndSlideMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Listed under the gameplay category rather than movement; otherwise the same pattern with its
	 * own timestamp.
	 */
	public static final KeyMapping ANIMATION_RELOAD_VIC_BLANK = new KeyMapping("key.tacmove.animation_reload_vic_blank", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new AnimationReloadVicBlankMessage(0, 0));
				AnimationReloadVicBlankMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ANIMATION_RELOAD_VIC_BLANK_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ANIMATION_RELOAD_VIC_BLANK_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new AnimationReloadVicBlankMessage(1, dt));
				AnimationReloadVicBlankMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern on left shift by default, timed with TAC_SPRINT_LASTPRESS.
	 */
	public static final KeyMapping TAC_SPRINT = new KeyMapping("key.tacmove.tac_sprint", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new TacSprintMessage(0, 0));
				TacSprintMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TAC_SPRINT_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TAC_SPRINT_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new TacSprintMessage(1, dt));
				TacSprintMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike the others, this binding reacts only to presses: it records no press time and sends
	 * nothing on release, so it has no LASTPRESS field.
	 */
	public static final KeyMapping MANTLE = new KeyMapping("key.tacmove.mantle", GLFW.GLFW_KEY_V, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new MantleMessage(0, 0));
				MantleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// A release still updates isDownOld here, so the next press is seen as a new edge.
			isDownOld = isDown;
		}
	};
	/**
	 * Same timed pattern, sending HighReadyMessage and timing with HIGH_READY_LASTPRESS.
	 */
	public static final KeyMapping HIGH_READY = new KeyMapping("key.tacmove.high_ready", GLFW.GLFW_KEY_Z, "key.categories.movement") {
	    private boolean isDownOld = false;

	    @Override
	    public void m_7249_(boolean isDown) {
	        super.m_7249_(isDown);
	        if (isDownOld != isDown && isDown) {
	            TacmoveMod.PACKET_HANDLER.sendToServer(new HighReadyMessage(0, 0));
	            HighReadyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
	            HIGH_READY_LASTPRESS = System.currentTimeMillis();
	        }
	        if (isDownOld != isDown && !isDown) {
	            int dt = (int) (System.currentTimeMillis() - HIGH_READY_LASTPRESS);
	            TacmoveMod.PACKET_HANDLER.sendToServer(new HighReadyMessage(1, dt));
	            HighReadyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
	        }
	        isDownOld = isDown;
	    }
	};
	/**
	 * Same timed pattern, sending LowReadyMessage and timing with LOW_READY_LASTPRESS.
	 */
	public static final KeyMapping LOW_READY = new KeyMapping("key.tacmove.low_ready", GLFW.GLFW_KEY_X, "key.categories.movement") {
	    private boolean isDownOld = false;

	    @Override
	    public void m_7249_(boolean isDown) {
	        super.m_7249_(isDown);
	        if (isDownOld != isDown && isDown) {
	            TacmoveMod.PACKET_HANDLER.sendToServer(new LowReadyMessage(0, 0));
	            LowReadyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
	            LOW_READY_LASTPRESS = System.currentTimeMillis();
	        }
	        if (isDownOld != isDown && !isDown) {
	            int dt = (int) (System.currentTimeMillis() - LOW_READY_LASTPRESS);
	            TacmoveMod.PACKET_HANDLER.sendToServer(new LowReadyMessage(1, dt));
	            LowReadyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
	        }
	        isDownOld = isDown;
	    }
	};
	/**
	 * Starts unbound, so this action fires only after the player assigns a key.
	 */
	public static final KeyMapping AIM_ANIMATION = new KeyMapping("key.tacmove.aim_animation", GLFW.GLFW_KEY_UNKNOWN, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TacmoveMod.PACKET_HANDLER.sendToServer(new AimAnimationMessage(0, 0));
				AimAnimationMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AIM_ANIMATION_LASTPRESS = System.currentTimeMillis();
			}
			if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AIM_ANIMATION_LASTPRESS);
				TacmoveMod.PACKET_HANDLER.sendToServer(new AimAnimationMessage(1, dt));
				AimAnimationMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps in System.currentTimeMillis units, one for each timed binding. They are
	 * declared after the mappings, so static initialization sets them to 0 only after the mappings
	 * are built. That is harmless because they are only written on a press edge.
	 */
	private static long LEAN_RIGHT_LASTPRESS = 0;
	private static long LEAN_LEFT_LASTPRESS = 0;
	private static long PRONE_AND_SLIDE_LASTPRESS = 0;
	private static long ANIMATION_RELOAD_VIC_BLANK_LASTPRESS = 0;
	private static long TAC_SPRINT_LASTPRESS = 0;
	private static long HIGH_READY_LASTPRESS = 0;
	private static long LOW_READY_LASTPRESS = 0;
	private static long AIM_ANIMATION_LASTPRESS = 0;

	/**
	 * Registers all nine bindings. Each one must be passed to event.register to take part in the
	 * game's key settings, so a new binding needs a line here as well as a field above.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(LEAN_RIGHT);
		event.register(LEAN_LEFT);
		event.register(PRONE_AND_SLIDE);
		event.register(ANIMATION_RELOAD_VIC_BLANK);
		event.register(TAC_SPRINT);
		event.register(MANTLE);
		event.register(HIGH_READY);
		event.register(LOW_READY);
		event.register(AIM_ANIMATION);
	}

	/**
	 * With no bus argument, this subscribes to the default Forge event bus, where client tick
	 * events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * There is no phase check, so this body runs for both the start and the end phase of each
		 * client tick.
		 */
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Drain queued clicks while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Every binding is handled in the same fixed order on each qualifying tick. A new
				// binding that should take part has to be added to this list too.
				LEAN_RIGHT.m_90859_();
				LEAN_LEFT.m_90859_();
				PRONE_AND_SLIDE.m_90859_();
				ANIMATION_RELOAD_VIC_BLANK.m_90859_();
				TAC_SPRINT.m_90859_();
				MANTLE.m_90859_();
				HIGH_READY.m_90859_();
				LOW_READY.m_90859_();
				AIM_ANIMATION.m_90859_();
			}
		}
	}
}
