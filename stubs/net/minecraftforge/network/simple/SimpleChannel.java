// Stand-in for Forge's channel: the connection of a single-player game, each message encoded, decoded and handled.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    /** Arrives on the server from the client's player. */
    public <M> void sendToServer(M msg) {
        deliver(msg, Minecraft.m_91087_().f_91074_);
    }

    /** Arrives on the client when the target is the client's player; no other player is connected. */
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        if (target.player() == Minecraft.m_91087_().f_91074_) deliver(msg, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, ServerPlayer sender) {
        Message<M> message = (Message<M>) messages.get(msg.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        message.encoder().accept(msg, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        message.handler().accept(message.decoder().apply(buf), () -> context);
    }
}
