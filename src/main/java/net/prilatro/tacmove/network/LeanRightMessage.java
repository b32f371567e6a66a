/*
 * Carries the lean-right key's press or release from client to server as two ints and, on the
 * server thread, runs the matching lean procedure for the sending player. registerMessage adds the
 * codec and handler to the shared channel at common setup.
 */
package net.prilatro.tacmove.network;

import net.prilatro.tacmove.TacmoveMod;
import net.prilatro.tacmove.procedures.LeanRightOnKeyPressedProcedure;
import net.prilatro.tacmove.procedures.LeanRightOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeanRightMessage {
	/**
	 * type is 0 for a press and 1 for a release.
	 */
	int type, pressedms;

	public LeanRightMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer writes them; the two must change together.
	 */
	public LeanRightMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(LeanRightMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(LeanRightMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the procedure on the server's main thread, not the network thread.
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
		// Any type other than 0 or 1 matches neither branch and does nothing.
		if (type == 0) {
			LeanRightOnKeyPressedProcedure.execute(world, entity);
		}
		if (type == 1) {
			LeanRightOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TacmoveMod.addNetworkMessage(LeanRightMessage.class, LeanRightMessage::buffer, LeanRightMessage::new, LeanRightMessage::handler);
	}
}
