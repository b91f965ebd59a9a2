/*
 * Keeps clients informed of each maid's bond. The server sends a BondSync with the entity id,
 * points, absorb and cooldown end when a player starts tracking a maid. Through
 * FavorabilityTracker, it also sends one when a maid joins a level or her bond changes. The client
 * stores the latest packet per entity id in CLIENT_CACHE and drops it when the entity leaves a
 * client level. getClientBond and getClientAbsorb answer from that cache, giving 0 or null until a
 * packet arrives.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import io.netty.buffer.ByteBuf;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** 纽带同步到客户端。 */
public class BondNetwork {

    private static final Map<Integer, BondSync> CLIENT_CACHE = new ConcurrentHashMap<>();

    public record AbsorbState(int absorb, long cooldownEnd) {
    }

    public record BondSync(int entityId, int points, int absorb, long cooldownEnd) implements CustomPacketPayload {
        public static final Type<BondSync> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(LoserMaster.MOD_ID, "bond_sync"));
        /**
         * The write order must match the read order: three ints and a long, 20 bytes per packet.
         */
        public static final StreamCodec<ByteBuf, BondSync> STREAM_CODEC = StreamCodec.of(
                (buf, sync) -> buf.writeInt(sync.entityId).writeInt(sync.points).writeInt(sync.absorb).writeLong(sync.cooldownEnd),
                buf -> new BondSync(buf.readInt(), buf.readInt(), buf.readInt(), buf.readLong()));

        static BondSync of(EntityMaid maid) {
            BondAttachment.Bond bond = BondAttachment.get(maid);
            return new BondSync(maid.getId(), bond.getPoints(), bond.getAbsorb(), bond.getAbsorbCooldownEnd());
        }

        @Override
        public Type<BondSync> type() {
            return TYPE;
        }
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registered under protocol version 1; each received packet replaces the cache entry for
        // its entity id.
        event.registrar("1").playToClient(BondSync.TYPE, BondSync.STREAM_CODEC, (sync, context) -> CLIENT_CACHE.put(sync.entityId(), sync));
    }

    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof EntityMaid maid) FavorabilityTracker.track(maid);
    }

    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof EntityMaid maid && event.getEntity() instanceof ServerPlayer player) PacketDistributor.sendToPlayer(player, BondSync.of(maid));
    }

    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        // Only client-level leaves clear the entry, because CLIENT_CACHE is static; a server-side
        // unload with the same id would otherwise remove what the client still shows.
        if (event.getEntity().level().isClientSide) CLIENT_CACHE.remove(event.getEntity().getId());
    }

    public static int getClientBond(EntityMaid maid) {
        BondSync sync = CLIENT_CACHE.get(maid.getId());
        return sync == null ? 0 : sync.points();
    }

    public static AbsorbState getClientAbsorb(int entityId) {
        BondSync sync = CLIENT_CACHE.get(entityId);
        return sync == null ? null : new AbsorbState(sync.absorb(), sync.cooldownEnd());
    }
}
