/*
 * Creates the mod's single Forge channel and binds each packet class to its encoder, decoder and
 * handler. register must run once before any message is sent, and sendToPlayer routes a message
 * from the server to one client.
 */
package com.example.portaltracker;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel. Client and server must run the same protocol version.
 */
public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance checks are exact string equality, so a peer reporting any version other than
     * "1" is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("portaltracker", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids follow call order, 0 to 3 for the four classes below, so both sides must register
        // them in this same order.
        int id = 0;
        CHANNEL.registerMessage(id++, RequestOpenGuiPacket.class, RequestOpenGuiPacket::encode,
                RequestOpenGuiPacket::decode, RequestOpenGuiPacket::handle);
        CHANNEL.registerMessage(id++, SyncPortalsPacket.class, SyncPortalsPacket::encode,
                SyncPortalsPacket::decode, SyncPortalsPacket::handle);
        CHANNEL.registerMessage(id++, OpenGuiPacket.class, OpenGuiPacket::encode,
                OpenGuiPacket::decode, OpenGuiPacket::handle);
        CHANNEL.registerMessage(id++, TeleportRequestPacket.class, TeleportRequestPacket::encode,
                TeleportRequestPacket::decode, TeleportRequestPacket::handle);
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
