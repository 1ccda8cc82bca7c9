// Stand-in for Minecraft's text box: holds its text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox {
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {}

    public void m_94144_(String value) {
        this.value = value;
    }

    /**
     * Ignored here, unlike Minecraft, where false blocks typing.
     */
    public void m_94186_(boolean editable) {}

    @Override
    public String toString() {
        return "box " + value;
    }
}
