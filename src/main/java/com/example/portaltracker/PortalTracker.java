package com.example.portaltracker;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. Forge constructs it when the mod loads, and it registers the messages.
 */
@Mod("portaltracker")
public class PortalTracker {
    public PortalTracker() {
        NetworkHandler.register();
    }
}
