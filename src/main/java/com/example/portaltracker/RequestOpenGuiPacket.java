/*
 * Empty client-to-server request. On receipt the server sends the sender's portal map in a
 * SyncPortalsPacket and then an OpenGuiPacket, so the cache is filled before the screen reads it.
 */
package com.example.portaltracker;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RequestOpenGuiPacket {
    /**
     * The packet has no fields, so nothing is written, and decode just makes a new instance.
     */
    public static void encode(RequestOpenGuiPacket msg, FriendlyByteBuf buf) {}

    public static RequestOpenGuiPacket decode(FriendlyByteBuf buf) {
        return new RequestOpenGuiPacket();
    }

    public static void handle(RequestOpenGuiPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // If getSender returns null, nothing is sent.
            if (player != null) {
                // Send portal data first
                NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(PortalDataManager.getPlayerPortals(player)));
                // Then tell client to open the GUI
                NetworkHandler.sendToPlayer(player, new OpenGuiPacket());
                System.out.println("[PortalTracker] Server handled RequestOpenGuiPacket for " + player.m_7755_().getString());
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
