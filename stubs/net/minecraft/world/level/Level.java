// Stand-in for Minecraft's world: only its dimension.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public record Level(ResourceKey m_46472_) {}
