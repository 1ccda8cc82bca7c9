// Stand-in for Forge's network event: the context a message is handled in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** sender is the player who sent a message to the server, null on the client. */
    public record Context(ServerPlayer getSender) {
        /** Work runs at once: client and server share the one thread here. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {}
    }
}
