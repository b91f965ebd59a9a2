/*
 * Gives a dying fairy, on the server only, a percentage roll to drop one gift box, and passes any
 * error to LoserMaster.logError instead of letting it escape the event.
 */
package com.example.losermaster;

import com.github.tartaricacid.touhoulittlemaid.entity.monster.EntityFairy;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/** 妖精按概率掉落礼物盒。 */
public class FairyDropHandler {

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        try {
            if (!(event.getEntity() instanceof EntityFairy fairy) || fairy.level().isClientSide) return;
            // nextInt(100) gives 0 to 99, so a chance of 10 drops on 10 of 100 rolls, 0 never
            // drops, and 100 or more always drops.
            if (fairy.getRandom().nextInt(100) < LoserMasterConfig.fairyGiftChance) fairy.spawnAtLocation(new ItemStack(ModItems.GIFT_BOX.get(), 1));
        } catch (Throwable error) {
            LoserMaster.logError("羁绊：妖精掉落礼物盒失败（已忽略）", error);
        }
    }
}
