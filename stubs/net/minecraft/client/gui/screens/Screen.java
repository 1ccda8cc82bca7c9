// Stand-in for Minecraft's screen: keeps its widgets in order and draws a line for each.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<Object> widgets = new ArrayList<>();
    protected final Font f_96547_ = new Font();
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {}

    protected void m_7856_() {}

    /**
     * Ignores mc, whereas Minecraft's screen stores it along with its font.
     */
    public void m_6575_(Minecraft mc, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_169413_() {
        widgets.clear();
    }

    protected <T> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < widgets.size(); i++) System.out.println(i + ": " + widgets.get(i));
    }

    public void m_280273_(GuiGraphics g) {}

    public boolean m_7043_() {
        return true;
    }
}
