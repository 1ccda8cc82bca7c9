// Stand-in for Forge's input events: posted on a key press.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {}
}
