/*
 * From bond level 4 on, a server-side maid gets a pool of up to ABSORB_MAX points that soaks
 * incoming damage first. An empty pool refills on the first hit after the cooldown has ended.
 * Emptying the pool starts a cooldown of absorbCooldownTicks, and every change is synced to
 * clients.
 */
package com.example.losermaster.bond;

import com.example.losermaster.*;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** 纽带 4 级起的额外血量。 */
public class LevelBonusHandler {

    @SubscribeEvent
    public void onIncomingDamage(LivingIncomingDamageEvent event) {
        try {
            if (!(event.getEntity() instanceof EntityMaid maid) || maid.level().isClientSide) return;
            BondAttachment.Bond bond = BondAttachment.get(maid);
            if (BondLevels.levelOf(bond.getPoints()) < 4) return;
            long now = maid.level().getGameTime();
            if (bond.getAbsorb() <= 0 && now >= bond.getAbsorbCooldownEnd()) bond.setAbsorb(BondJadeHandler.ABSORB_MAX);
            if (bond.getAbsorb() <= 0) return;
            // With a pool of 10, hits of 6, 7 and 5 leave 0, 3 and 5 damage: the second hit
            // empties the pool and starts the cooldown, so the third hit is not soaked.
            float soaked = Math.min(event.getAmount(), bond.getAbsorb());
            event.setAmount(event.getAmount() - soaked);
            // The soaked amount is rounded up, so soaking 2.5 damage costs 3 points.
            bond.setAbsorb(bond.getAbsorb() - (int) Math.ceil(soaked));
            if (bond.getAbsorb() <= 0) bond.setAbsorbCooldownEnd(now + LoserMasterConfig.absorbCooldownTicks);
            FavorabilityTracker.track(maid);
        } catch (Throwable error) {
            LoserMaster.logError("羁绊：额外血量处理失败（已忽略）", error);
        }
    }
}
