/*
 * Carries the crouch-move key's press or release from client to server as two ints and, on the
 * server thread, runs the prone, slide and dive procedures for the sending player. registerMessage
 * adds the codec and handler to the shared channel at common setup.
 */
package net.prilatro.tacmove.network;

import net.prilatro.tacmove.TacmoveMod;
import net.prilatro.tacmove.procedures.DolphinDiveOnKeyPressedProcedure;
import net.prilatro.tacmove.procedures.ProneAndSlideOnKeyPressedProcedure;
import net.prilatro.tacmove.procedures.ProneAndSlideOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProneAndSlideMessage {
	/**
	 * type is 0 for a press and 1 for a release.
	 */
	int type, pressedms;

	public ProneAndSlideMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer writes them; the two must change together.
	 */
	public ProneAndSlideMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ProneAndSlideMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ProneAndSlideMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the procedures on the server's main thread, not the network thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		if (type == 0) {
			// On the ground a prone or a slide, in the air a dive
			ProneAndSlideOnKeyPressedProcedure.execute(world, entity);
			// Called on every press right after the ground procedure, within the same server task.
			DolphinDiveOnKeyPressedProcedure.execute(world, entity);
		}
		// A release runs only the prone and slide release procedure; the dive has no release step
		// here.
		if (type == 1) {
			ProneAndSlideOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TacmoveMod.addNetworkMessage(ProneAndSlideMessage.class, ProneAndSlideMessage::buffer, ProneAndSlideMessage::new, ProneAndSlideMessage::handler);
	}
}
