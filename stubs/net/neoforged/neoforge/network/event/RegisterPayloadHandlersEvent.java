// Stand-in.
package net.neoforged.neoforge.network.event;
import io.netty.buffer.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event {
public RegisterPayloadHandlersEvent registrar(String version) { return this; }
public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<ByteBuf, T> codec, java.util.function.BiConsumer<T, Object> handler) {
net.neoforged.neoforge.network.PacketDistributor.CLIENT.put(type, payload -> {
ByteBuf buffer = Unpooled.buffer();
codec.encoder().accept(buffer, (T) payload);
// Runs the handler at once with a null context, in-process.
handler.accept(codec.decoder().apply(buffer), null);
});
}
}
