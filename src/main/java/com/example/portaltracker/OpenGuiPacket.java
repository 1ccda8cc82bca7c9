package com.example.portaltracker;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the server after the portals, so the client opens the list from a filled cache.
 */
public class OpenGuiPacket {
    public static void encode(OpenGuiPacket msg, FriendlyByteBuf buf) {}

    public static OpenGuiPacket decode(FriendlyByteBuf buf) {
        return new OpenGuiPacket();
    }

    public static void handle(OpenGuiPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> Minecraft.m_91087_().m_91152_(new PortalListScreen()));
        ctx.get().setPacketHandled(true);
    }
}
