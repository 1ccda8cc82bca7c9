// Stand-in for Minecraft's button: pressing it runs its OnPress.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void onPress(Button button);
    }

    private final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void m_5691_() {
        onPress.onPress(this);
    }

    @Override
    public String toString() {
        return "button " + message.getString();
    }

    public record Builder(Button m_253136_) {
        /**
         * Ignores the position, unlike Minecraft's builder, which sets where the button goes.
         */
        public Builder m_252794_(int x, int y) {
            return this;
        }

        public Builder m_253046_(int width, int height) {
            return this;
        }
    }
}
