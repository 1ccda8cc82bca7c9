/*
 * Keeps each player's saved portals on the server, keyed by player UUID and then by name, plus a
 * client-side copy that SyncPortalsPacket fills. savePortal, removePortal and renamePortal change
 * the server map and then send the player's whole map back in a SyncPortalsPacket. loadPortal only
 * reads the map.
 */
package com.example.portaltracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class PortalDataManager {

    /**
     * Holds a position and the dimension string it was recorded in; loadPortal compares that
     * string with equals.
     */
    public static class PortalData {
        public final Vec3 pos;
        public final String dimension;
        public PortalData(Vec3 pos, String dimension) {
            this.pos = pos;
            this.dimension = dimension;
        }
    }

    // Server-side: stores all portals for all players
    private static final Map<UUID, Map<String, PortalData>> PLAYER_PORTALS = new HashMap<>();

    // Client-side: cached copy of current player's portals
    private static Map<String, PortalData> CLIENT_PORTALS = new HashMap<>();

    // Server-side get
    public static Map<String, PortalData> getPlayerPortals(ServerPlayer player) {
        // For a player already stored, this returns the live inner map, so removePortal and
        // renamePortal change stored data through it. For an unknown player it returns a new empty
        // map that is never stored, so changes to it are lost.
        return PLAYER_PORTALS.getOrDefault(player.m_20148_(), new HashMap<>());
    }

    // Client-side get for GUI
    public static Map<String, PortalData> getClientPortals() {
        return CLIENT_PORTALS;
    }

    // Called from SyncPortalsPacket when client receives data
    public static void updateClientData(Map<String, PortalData> data) {
        // Copies the received map so the cache does not share the packet's map; the GUI reads this
        // reference through getClientPortals.
        CLIENT_PORTALS = new HashMap<>(data);
        System.out.println("[PortalTracker] Client portal cache updated: " + CLIENT_PORTALS.size());
    }

    public static void savePortal(ServerPlayer player, String name) {
        Vec3 pos = player.m_20182_();
        String dim = player.m_9236_().m_46472_().m_135782_().toString();
        // computeIfAbsent creates the player's map on their first save; put silently replaces any
        // portal already saved under the same name.
        PLAYER_PORTALS.computeIfAbsent(player.m_20148_(), k -> new HashMap<>())
            .put(name, new PortalData(pos, dim));
        player.m_213846_(Component.m_237113_("Saved portal '" + name + "' at " +
                String.format("(%.1f, %.1f, %.1f)", pos.f_82479_, pos.f_82480_, pos.f_82481_)));
        NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(getPlayerPortals(player)));
    }

    public static void loadPortal(ServerPlayer player, String name) {
        Map<String, PortalData> portals = getPlayerPortals(player);
        PortalData data = portals.get(name);
        if (data == null) {
            player.m_213846_(Component.m_237113_("No portal named '" + name + "' found."));
            return;
        }
        String currentDim = player.m_9236_().m_46472_().m_135782_().toString();
        // Dimensions match only as identical strings, in the same form that savePortal stored.
        if (!currentDim.equals(data.dimension)) {
            player.m_213846_(Component.m_237113_("Must be in the same dimension to teleport."));
            return;
        }
        player.m_6021_(data.pos.f_82479_, data.pos.f_82480_, data.pos.f_82481_);
        player.m_213846_(Component.m_237113_("Teleported to '" + name + "'."));
    }

    public static void removePortal(ServerPlayer player, String name) {
        Map<String, PortalData> portals = getPlayerPortals(player);
        if (portals.remove(name) != null) {
            player.m_213846_(Component.m_237113_("Removed portal '" + name + "'."));
            NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(portals));
        } else {
            player.m_213846_(Component.m_237113_("No portal named '" + name + "' found."));
        }
    }

    public static void renamePortal(ServerPlayer player, String oldName, String newName) {
        Map<String, PortalData> portals = getPlayerPortals(player);
        // Both checks run before anything changes, so a failed rename leaves the map untouched;
        // renaming "home" to "home" fails the second check as already existing.
        if (!portals.containsKey(oldName)) {
            player.m_213846_(Component.m_237113_("No portal named '" + oldName + "' found."));
            return;
        }
        if (portals.containsKey(newName)) {
            player.m_213846_(Component.m_237113_("A portal named '" + newName + "' already exists."));
            return;
        }
        PortalData data = portals.remove(oldName);
        portals.put(newName, data);
        player.m_213846_(Component.m_237113_("Renamed portal '" + oldName + "' to '" + newName + "'."));
        NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(portals));
    }
}
