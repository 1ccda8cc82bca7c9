// Stand-in for Minecraft's renderer: text is printed as a line.
package net.minecraft.client.gui;

public class GuiGraphics {
    public void m_280137_(Font font, String text, int x, int y, int colour) {
        System.out.println(text);
    }
}
