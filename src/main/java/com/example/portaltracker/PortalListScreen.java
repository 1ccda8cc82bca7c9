/*
 * Screen listing the portals held in the client cache, one row per entry, each with an editable
 * name box and a TP button that sends a TeleportRequestPacket for that row's name. Entries are
 * rebuilt from PortalDataManager.getClientPortals() each time m_7856_ runs, so the list shows
 * whatever the last SyncPortalsPacket delivered.
 */
package com.example.portaltracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class PortalListScreen extends Screen {
    private final Minecraft mc;
    private final List<PortalEntry> portals = new ArrayList<>();
    private final Map<String, EditBox> editingBoxes = new HashMap<>();

    private static final int ENTRY_HEIGHT = 24;

    public PortalListScreen() {
        super(Component.m_237113_("My Portals"));
        this.mc = Minecraft.m_91087_();
    }

    @Override
    protected void m_7856_() {
        System.out.println("[PortalTracker] PortalListScreen init()");
        // Clearing first keeps rows from doubling when the screen is set up again, for example
        // after Refresh.
        portals.clear();
        // Build entries from current client-side cache
        PortalDataManager.getClientPortals().forEach((name, data) ->
                portals.add(new PortalEntry(name, data.pos, data.dimension))
        );

        renderPortalButtons();
    }

    private void renderPortalButtons() {
        this.m_169413_();

        // Rows start at y 40 and step by ENTRY_HEIGHT; with three portals they sit at 40, 64 and
        // 88, and Refresh goes at 88 + 24 + 10 = 122. The name box spans width/2-110 to
        // width/2+10, and TP starts at width/2+20.
        int y = 40;
        for (PortalEntry entry : portals) {
            EditBox nameBox = new EditBox(f_96547_, this.f_96543_/2 - 110, y, 120, 18, Component.m_237113_("Name"));
            nameBox.m_94144_(entry.name);
            nameBox.m_94186_(true);
            this.m_142416_(nameBox);
            editingBoxes.put(entry.name, nameBox);

            // Teleport button
            this.m_142416_(Button.m_253074_(Component.m_237113_("TP"), b -> {
                // entry is captured separately on each loop pass, so each button sends its own
                // row's name.
                NetworkHandler.CHANNEL.sendToServer(new TeleportRequestPacket(entry.name));
            }).m_252794_(this.f_96543_/2 + 20, y).m_253046_(35, 18).m_253136_());

            y += ENTRY_HEIGHT;
        }

        // Refresh button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Refresh"), b -> {
            // Rebuilds from the local cache only; no packet is sent, so newer server data is not
            // fetched.
            this.m_6575_(mc, this.f_96543_, this.f_96544_);
        }).m_252794_(this.f_96543_/2 - 40, y + 10).m_253046_(80, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        m_280273_(g);
        g.m_280137_(f_96547_, "Saved Portals", this.f_96543_/2, 15, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    private static class PortalEntry {
        String name;
        Vec3 pos;
        String dimension;

        PortalEntry(String name, Vec3 pos, String dimension) {
            this.name = name;
            this.pos = pos;
            this.dimension = dimension;
        }
    }
}
