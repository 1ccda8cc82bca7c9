/*
 * Runs the mod end to end over the stub game. The mod and its key are set up once, and each test
 * logs in a new player with portals home and farm. It then presses the key, clicks widgets by
 * index, and checks the chat log and the client's portal map, reading widgets as "box <name>" or
 * "button <label>".
 */
package com.example.portaltracker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PortalTrackerTest {
    /**
     * Static because keys are registered only once, and pressKey uses the first mapping.
     */
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    final Minecraft mc = Minecraft.m_91087_();
    ServerPlayer player;

    @BeforeAll
    static void load() {
        new PortalTracker();
        KeyInputHandler.Registration.registerKeys(KEYS);
    }

    @BeforeEach
    void logIn() {
        // Making the new player the client's player lets SimpleChannel.send deliver messages
        // addressed to it, and clearing the screen drops any screen left by the previous test.
        player = mc.f_91074_ = new ServerPlayer("Tester");
        mc.f_91080_ = null;
        // home is saved at the start position (0, 64, 0), and farm after the move at (1, 2, 3).
        PortalDataManager.savePortal(player, "home");
        player.m_6021_(1, 2, 3);
        PortalDataManager.savePortal(player, "farm");
    }

    void pressKey() {
        KEYS.mappings.get(0).press();
        KeyInputHandler.onKeyInput(new InputEvent.Key());
    }

    List<String> rows() {
        return mc.f_91080_.widgets.stream().map(Object::toString).toList();
    }

    void click(int widget) {
        ((Button) mc.f_91080_.widgets.get(widget)).m_5691_();
    }

    void clickTp(String name) {
        // Each name box is followed by its TP button, so with two portals the rows are two box and
        // TP pairs, then Refresh at index 4.
        click(rows().indexOf("box " + name) + 1);
    }

    String lastChat() {
        return player.chat.get(player.chat.size() - 1);
    }

    @Test
    void keyOpensTheListOnlyWithAPlayer() {
        mc.f_91074_ = null;
        pressKey();
        assertNull(mc.f_91080_);
        mc.f_91074_ = player;
        pressKey();
        assertTrue(rows().containsAll(List.of("box home", "box farm", "button TP")));
        assertEquals("button Refresh", rows().get(4));
    }

    @Test
    void refreshShowsRenameWithoutDuplicates() {
        pressKey();
        PortalDataManager.renamePortal(player, "home", "base");
        // Two boxes, two TP buttons and Refresh make 5 rows, so the renamed portal replaced home
        // rather than adding a row.
        click(4);
        assertEquals(5, rows().size());
        assertTrue(rows().contains("box base"));
    }

    @Test
    void changesReachTheClientAndRefusalsSendNothing() {
        PortalDataManager.removePortal(player, "farm");
        assertEquals(Set.of("home"), PortalDataManager.getClientPortals().keySet());
        // Saving an existing name overwrites it with the current position (1, 2, 3), hence z is 3.
        PortalDataManager.savePortal(player, "home");
        assertEquals(3, PortalDataManager.getClientPortals().get("home").pos.f_82481_);
        // assertSame below holds only if none of the three refusals that follow sent a new map to
        // the client.
        Map<String, PortalDataManager.PortalData> cache = PortalDataManager.getClientPortals();
        PortalDataManager.removePortal(player, "farm");
        PortalDataManager.renamePortal(player, "farm", "base");
        assertEquals("No portal named 'farm' found.", lastChat());
        PortalDataManager.renamePortal(player, "home", "home");
        assertEquals("A portal named 'home' already exists.", lastChat());
        assertSame(cache, PortalDataManager.getClientPortals());
        assertEquals(Set.of("home"), PortalDataManager.getPlayerPortals(player).keySet());
    }

    @Test
    void syncCarriesTheMapUnchanged() {
        NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(Map.of()));
        assertTrue(PortalDataManager.getClientPortals().isEmpty());
        var nether = new PortalDataManager.PortalData(new Vec3(-1.5, 70, 1e6), "minecraft:the_nether");
        // "é ü" is 3 characters but 5 UTF-8 bytes, so the length prefix must count bytes. The
        // negative, fractional and large coordinates must survive the double round trip.
        NetworkHandler.sendToPlayer(player, new SyncPortalsPacket(Map.of("é ü", nether, "home", nether)));
        var got = PortalDataManager.getClientPortals().get("é ü");
        assertEquals(2, PortalDataManager.getClientPortals().size());
        assertEquals("minecraft:the_nether", got.dimension);
        assertArrayEquals(new double[] {-1.5, 70, 1e6}, new double[] {got.pos.f_82479_, got.pos.f_82480_, got.pos.f_82481_});
    }

    @Test
    void tpTeleportsToThePortal() {
        player.m_6021_(50, 80, 50);
        pressKey();
        clickTp("farm");
        assertEquals("Teleported to 'farm'.", lastChat());
        assertEquals(2, player.m_20182_().f_82480_);
    }

    @Test
    void tpRefusesOtherDimensionAndRemovedPortal() {
        pressKey();
        // home was saved in minecraft:overworld and the player is now in minecraft:the_nether, so
        // the request is refused and x stays at 1 from logIn.
        player.setDimension("the_nether");
        clickTp("home");
        assertEquals("Must be in the same dimension to teleport.", lastChat());
        assertEquals(1, player.m_20182_().f_82479_);
        PortalDataManager.removePortal(player, "home");
        clickTp("home");
        assertEquals("No portal named 'home' found.", lastChat());
    }
}
