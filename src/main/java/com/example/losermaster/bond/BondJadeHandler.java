/*
 * Adds bond lines to the Jade tooltip shown for a maid. Points come from the client cache in
 * BondNetwork on the logical client and from the BondAttachment on the server. BondLevels turns
 * the points into the text and the level. At level 4 or above a second line shows absorb, with the
 * remaining cooldown when server data is at hand. Side detection falls back to client on any
 * error, and failures yield 0, null or a log line, so exceptions never leave the handler.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.api.event.AddJadeInfoEvent;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;

/**
 * Jade 集成：瞄准女仆时在 Jade 提示框追加一行纽带显示，
 * 纽带等级 4 及以上时再追加一行「额外血量」。
 *
 * <p>任何异常只记日志不抛出。
 */
public class BondJadeHandler {

    /** 是否在 Jade 提示框显示纽带行（开关）。 */
    private static final boolean SHOW_JADE = true;

    /** 额外血量的展示上限。 */
    static final int ABSORB_MAX = 10;

    /** 追加 Jade 提示：写纽带文本，等级 4 及以上再写额外血量。 */
    @SubscribeEvent
    public void onAddJadeInfo(AddJadeInfoEvent event) {
        try {
            if (event == null || event.getMaid() == null || event.getTooltip() == null) return;
            EntityMaid maid = event.getMaid();
            int bond = bondFor(maid);
            String line = BondLevels.jadeText(bond, maid.getFavorability());
            // A null line adds nothing, and the absorb line is skipped with it.
            if (line == null) return;
            event.getTooltip().add(Component.literal(line));
            if (BondLevels.levelOf(bond) >= 4) {
                String absorbLine = absorbText(maid);
                if (absorbLine != null) event.getTooltip().add(Component.literal(absorbLine));
            }
        } catch (Throwable error) {
            LoserMaster.logError("羁绊：Jade 追加显示行失败（已忽略）", error);
        }
    }

    /**
     * 取展示用的纽带值，按客户端/服务端切换来源：
     * <ul>
     *     <li>客户端（或无法判定时）：走 {@link BondNetwork} 的客户端缓存。</li>
     *     <li>服务端：直接读附件。</li>
     * </ul>
     * 出错时返回 0。
     */
    private static int bondFor(EntityMaid maid) {
        try {
            boolean clientSide;
            try {
                // A null level counts as server side here, so the attachment is read.
                clientSide = maid.level() != null && maid.level().isClientSide;
            } catch (Throwable ignore) {
                clientSide = true;
            }
            if (clientSide) {
                return BondNetwork.getClientBond(maid);
            }
            return BondAttachment.getPointsSafe(maid);
        } catch (Throwable ignore) {
            // Any failure shows as 0 points, with whatever text BondLevels gives for that value.
            return 0;
        }
    }

    /**
     * 额外血量(absorb) 行文本，含当前/最大与冷却状态。返回 null 表示无需显示。
     * 服务端直读 {@link BondAttachment.Bond} 并显示剩余冷却时间；
     * 客户端读 {@link BondNetwork} 的同步缓存，只标注是否冷却中。
     */
    private static String absorbText(EntityMaid maid) {
        try {
            boolean clientSide;
            try {
                clientSide = maid.level() != null && maid.level().isClientSide;
            } catch (Throwable ignore) {
                clientSide = true;
            }
            if (!clientSide) {
                BondAttachment.Bond bond = BondAttachment.get(maid);
                if (bond == null) return null;
                int absorb = bond.getAbsorb();
                long cooldownEnd = bond.getAbsorbCooldownEnd();
                if (absorb <= 0 && cooldownEnd <= 0) return null;
                StringBuilder sb = new StringBuilder();
                // The absorb value is shown unclamped against ABSORB_MAX.
                sb.append("额外血量：").append(absorb).append(" / ").append(ABSORB_MAX);
                // Stays 0 when the level is null or fails, so any positive cooldown end then shows
                // as pending.
                long nowTime = 0;
                try { nowTime = maid.level() == null ? 0 : maid.level().getGameTime(); } catch (Throwable ignore) {}
                if (cooldownEnd > nowTime) {
                    // Converts ticks to whole seconds at 20 per second; for example, 2500 ticks
                    // left gives 125 seconds, shown as 2 分 5 秒.
                    long remain = (cooldownEnd - nowTime) / 20L;
                    sb.append("（冷却中，剩余 ").append(remain / 60).append(" 分 ").append(remain % 60).append(" 秒）");
                }
                return sb.toString();
            }
            // The client cache is keyed by entity id, not by the maid object.
            BondNetwork.AbsorbState state = BondNetwork.getClientAbsorb(maid.getId());
            if (state == null) return null;
            if (state.absorb() <= 0 && state.cooldownEnd() <= 0) return null;
            StringBuilder sb = new StringBuilder();
            sb.append("额外血量：").append(state.absorb()).append(" / ").append(ABSORB_MAX);
            // Only tests that the cached end is positive; no remaining time is worked out on this
            // side.
            if (state.cooldownEnd() > 0) {
                sb.append("（冷却中）");
            }
            return sb.toString();
        } catch (Throwable ignore) {
            return null;
        }
    }
}
