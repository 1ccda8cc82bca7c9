package com.example.portaltracker;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only subscriber on the game bus. The key mapping itself is registered by the nested class
 * on the mod bus.
 */
@Mod.EventBusSubscriber(modid = "portaltracker", value = Dist.CLIENT)
public class KeyInputHandler {

    /**
     * Players can rebind this key in the controls screen. GLFW_KEY_O is only the starting binding.
     */
    public static final KeyMapping OPEN_PORTAL_GUI = new KeyMapping(
            "key.portaltracker.open_gui",  // Translation key
            GLFW.GLFW_KEY_O,               // Default key: O
            "key.categories.misc"          // Category name
    );

    // Register the key mapping (on mod bus)
    @Mod.EventBusSubscriber(modid = "portaltracker", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Registration {
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(OPEN_PORTAL_GUI);
        }
    }

    // Handle key press (on game bus)
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (OPEN_PORTAL_GUI.m_90859_()) {
            Minecraft mc = Minecraft.m_91087_();
            // Send only while mc.f_91074_ is set. The screen is not opened here; it waits for the
            // server's reply.
            if (mc.f_91074_ != null) {
                // Request the server to send current portals and open GUI
                NetworkHandler.CHANNEL.sendToServer(new RequestOpenGuiPacket());
            }
        }
    }
}
