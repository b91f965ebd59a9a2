/*
 * Sends the maid's current BondSync to every player tracking her; on the client side it does
 * nothing.
 */
package com.example.losermaster.bond;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.neoforged.neoforge.network.PacketDistributor;

/** 纽带变化后同步给客户端。 */
public class FavorabilityTracker {

    public static void track(EntityMaid maid) {
        if (!maid.level().isClientSide) PacketDistributor.sendToPlayersTrackingEntity(maid, BondNetwork.BondSync.of(maid));
    }
}
