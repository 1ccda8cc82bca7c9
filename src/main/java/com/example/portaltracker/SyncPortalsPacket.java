/*
 * Carries one player's name-to-portal map from server to client and writes it into the client
 * cache when it arrives.
 */
package com.example.portaltracker;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SyncPortalsPacket {
    private final Map<String, PortalDataManager.PortalData> portals;

    public SyncPortalsPacket(Map<String, PortalDataManager.PortalData> portals) {
        // Keeps the given map itself; on the client, updateClientData makes the copy.
        this.portals = portals;
    }

    public static void encode(SyncPortalsPacket msg, FriendlyByteBuf buf) {
        // The layout is a count, then for each entry its name, its dimension, and the x, y and z
        // doubles; decode must read in exactly this order. An empty map writes only a zero count.
        buf.m_130130_(msg.portals.size());
        msg.portals.forEach((name, data) -> {
            buf.m_130070_(name);
            buf.m_130070_(data.dimension);
            buf.writeDouble(data.pos.f_82479_);
            buf.writeDouble(data.pos.f_82480_);
            buf.writeDouble(data.pos.f_82481_);
        });
    }

    public static SyncPortalsPacket decode(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        Map<String, PortalDataManager.PortalData> map = new HashMap<>();
        // A count of zero gives an empty map, which empties the client cache when handled.
        for (int i = 0; i < size; i++) {
            String name = buf.m_130277_();
            String dim = buf.m_130277_();
            Vec3 pos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
            map.put(name, new PortalDataManager.PortalData(pos, dim));
        }
        return new SyncPortalsPacket(map);
    }

    public static void handle(SyncPortalsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Store the received portals in the client-side cache
        ctx.get().enqueueWork(() -> PortalDataManager.updateClientData(msg.portals));
        ctx.get().setPacketHandled(true);
    }
}
