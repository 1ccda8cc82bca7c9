// Stand-in for Minecraft's font; the console draws text as lines.
package net.minecraft.client.gui;

public class Font {}
