// Stand-in for Minecraft's player on the server: id, name, place, dimension and chat.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private Vec3 pos = new Vec3(0, 64, 0);
    private Level level;
    public final List<String> chat = new ArrayList<>();

    public ServerPlayer(String name) {
        this.name = name;
        setDimension("overworld");
    }

    /** Puts the player in the dimension of that path in the minecraft namespace. */
    public void setDimension(String path) {
        level = new Level(new ResourceKey(new ResourceLocation("minecraft", path)));
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Vec3 m_20182_() {
        return pos;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Records and prints the text, whereas Minecraft sends it to the player's client.
     */
    public void m_213846_(Component message) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }

    public void m_6021_(double x, double y, double z) {
        pos = new Vec3(x, y, z);
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
