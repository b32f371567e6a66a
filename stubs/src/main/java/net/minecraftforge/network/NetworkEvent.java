// Stand-in for Forge 47: what a message's handler gets with it.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player that sent the message to the server. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work on the server, which here is this thread. */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		/** Nothing here waits for a message to be handled. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
