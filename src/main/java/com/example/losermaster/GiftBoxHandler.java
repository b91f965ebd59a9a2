/*
 * When a player uses a gift box on a maid they own, on the server, one box is consumed and
 * giftBond points are added through BondAttachment.addPoints, which also syncs tracking clients.
 * The event is then cancelled, and any error is passed to LoserMaster.logError.
 */
package com.example.losermaster;

import com.example.losermaster.bond.BondAttachment;
import com.github.tartaricacid.touhoulittlemaid.api.event.InteractMaidEvent;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;

/** 主人把礼物盒交给女仆，纽带值增加。 */
public class GiftBoxHandler {

    @SubscribeEvent
    public void onInteractMaid(InteractMaidEvent event) {
        try {
            EntityMaid maid = event.getMaid();
            ItemStack stack = event.getStack();
            if (maid.level().isClientSide || !stack.is(ModItems.GIFT_BOX.get()) || !maid.isOwnedBy(event.getPlayer())) return;
            // This shrinks the event's own stack, so a held stack of 2 becomes 1.
            stack.shrink(1);
            BondAttachment.addPoints(maid, LoserMasterConfig.giftBond);
            event.setCanceled(true);
        } catch (Throwable error) {
            LoserMaster.logError("羁绊：礼物盒处理失败（已忽略）", error);
        }
    }
}
