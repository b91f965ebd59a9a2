// Stand-in.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.Component;
public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayer, Consumer<String> replies) {
/**
 * The broadcast flag is ignored here.
 */
public void sendSuccess(Supplier<Component> message, boolean broadcast) { replies.accept(message.get().getString()); }
public void sendFailure(Component message) { replies.accept(message.getString()); }
}
