// Stand-in for Minecraft's registry key: only its location.
package net.minecraft.resources;

public record ResourceKey(ResourceLocation m_135782_) {}
