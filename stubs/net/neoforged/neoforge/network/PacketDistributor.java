// Stand-in.
package net.neoforged.neoforge.network;
import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
public interface PacketDistributor {
Map<Object, java.util.function.Consumer<CustomPacketPayload>> CLIENT = new HashMap<>();
static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) { CLIENT.get(payload.type()).accept(payload); }
/**
 * Runs the handler once; NeoForge sends to each tracking player.
 */
static void sendToPlayersTrackingEntity(net.minecraft.world.entity.Entity entity, CustomPacketPayload payload) { sendToPlayer(null, payload); }
}
