// Stand-in for the game's start: loads the mod as Forge does, logs one player in and turns typed lines into what it does.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.example.portaltracker.KeyInputHandler;
import com.example.portaltracker.PortalDataManager;
import com.example.portaltracker.PortalTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public class Main {
    /**
     * Reads typed commands from standard input and runs them for one built-in player, whereas
     * Minecraft's Main parses launch arguments and starts the game.
     */
    public static void main(String[] args) throws IOException {
        new PortalTracker();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        KeyInputHandler.Registration.registerKeys(keys);
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer player = mc.f_91074_ = new ServerPlayer("Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "o" -> {
                        keys.mappings.forEach(KeyMapping::press);
                        KeyInputHandler.onKeyInput(new InputEvent.Key());
                    }
                    case "click" -> {
                        if (mc.f_91080_ == null) throw new IllegalArgumentException();
                        ((Button) mc.f_91080_.widgets.get(Integer.parseInt(words[1]))).m_5691_();
                    }
                    case "save" -> PortalDataManager.savePortal(player, words[1]);
                    case "remove" -> PortalDataManager.removePortal(player, words[1]);
                    case "rename" -> PortalDataManager.renamePortal(player, words[1], words[2]);
                    case "move" -> {
                        player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                        if (words.length > 4) player.setDimension(words[4]);
                    }
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException | ClassCastException e) {
                System.out.println("Not an action here: '" + line + "'");
            }
            if (mc.f_91080_ != null) mc.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
        }
    }
}
