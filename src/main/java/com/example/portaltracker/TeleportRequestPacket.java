/*
 * Client-to-server request to teleport the sender to one of their saved portals by name. encode
 * and decode write and read that single string in the same order, and handle passes it to
 * PortalDataManager.loadPortal for the sending player.
 */
package com.example.portaltracker;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries only the portal's name; the server looks it up in its own map.
 */
public class TeleportRequestPacket {
    private final String name;

    public TeleportRequestPacket(String name) {
        this.name = name;
    }

    public static void encode(TeleportRequestPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.name);
    }

    public static TeleportRequestPacket decode(FriendlyByteBuf buf) {
        return new TeleportRequestPacket(buf.m_130277_());
    }

    public static void handle(TeleportRequestPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender is null for a message handled on the client, and such a message is then
            // ignored.
            if (player != null) {
                PortalDataManager.loadPortal(player, msg.name);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
