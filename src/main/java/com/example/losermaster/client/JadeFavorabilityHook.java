/*
 * Hides the favorability level and next-level-point lines from Jade's entity tooltip once a maid's
 * favorability reaches FAVORABILITY_MAX. register installs one Callback that runs on each
 * collected tooltip. The Callback only acts when the tooltip is Jade's Tooltip implementation and
 * the target is an EntityMaid. It rebuilds the two lines' text from the maid mod's translation
 * keys, flattens each tooltip line with lineText, and deletes lines that sameLine matches. Any
 * error is logged and swallowed, so the tooltip is left as collected.
 */
package com.example.losermaster.client;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.entity.favorability.FavorabilityManager;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.List;

import net.minecraft.network.chat.Component;

import snownee.jade.api.Accessor;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.callback.JadeTooltipCollectedCallback;
import snownee.jade.api.ui.IBoxElement;
import snownee.jade.api.ui.IElement;
import snownee.jade.impl.Tooltip;

/**
 * 羁绊满（{@code FAVORABILITY_MAX}）后，从 Jade 提示中**移除本体的两行文字**：等级 / 下一等级好感度点。
 * 其余 Jade 行不动。
 */
final class JadeFavorabilityHook {

    /**
     * Both keys feed Component.translatable with the manager's live values, so the rebuilt text
     * tracks the player's current language.
     */
    private static final String KEY_FAVORABILITY = "top.touhou_little_maid.entity_maid.favorability";
    private static final String KEY_NEXT_POINT = "top.touhou_little_maid.entity_maid.nex_favorability_point";

    /** 满羁绊分值 */
    private static final int FAVORABILITY_MAX = 384;

    private JadeFavorabilityHook() {
    }

    static void register(IWailaClientRegistration registration) {
        registration.addTooltipCollectedCallback(new Callback());
    }

    private static final class Callback implements JadeTooltipCollectedCallback {

        @Override
        public void onTooltipCollected(IBoxElement tooltip, Accessor<?> accessor) {
            // Catching Throwable keeps a failure here from propagating out of Jade's tooltip
            // callback; the tooltip is then left as already collected.
            try {
                if (tooltip == null || tooltip.getTooltip() == null) {
                    return;
                }
                // The mutable lines list exists only on the Tooltip implementation class, so any
                // other tooltip type is skipped.
                if (!(tooltip.getTooltip() instanceof Tooltip jadeTooltip)) {
                    return;
                }
                if (!(accessor instanceof EntityAccessor entityAccessor)) {
                    return;
                }
                if (!(entityAccessor.getEntity() instanceof EntityMaid maid)) {
                    return;
                }

                // 仅在羁绊满后启用
                if (maid.getFavorability() < FAVORABILITY_MAX) {
                    return;
                }

                FavorabilityManager manager = maid.getFavorabilityManager();
                if (manager == null) {
                    return;
                }

                // 用女仆 mod 的原译文生成这两行文本，用于比对
                String levelMessage = Component.translatable(KEY_FAVORABILITY, manager.getLevel()).getString();
                String nextPointMessage = Component.translatable(KEY_NEXT_POINT, manager.nextLevelPoint()).getString();

                // The list is Jade's own, edited in place. Walking from the end means remove(i)
                // only shifts lines already visited. A forward loop would skip the line after each
                // removal.
                List<Tooltip.Line> lines = jadeTooltip.lines;
                for (int i = lines.size() - 1; i >= 0; i--) {
                    String lineString = lineText(lines.get(i));
                    if (sameLine(lineString, levelMessage) || sameLine(lineString, nextPointMessage)) {
                        lines.remove(i);
                    }
                }
            } catch (Throwable throwable) {
                LoserMaster.logError("羁绊：隐藏 Jade 好感度行失败（已忽略）", throwable);
            }
        }
    }

    /**
     * A null line yields "", which sameLine never matches against a non-empty message.
     */
    private static String lineText(Tooltip.Line line) {
        if (line == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Left elements come before right ones, so a line reads in display order before
        // comparison.
        appendElements(sb, line, IElement.Align.LEFT);
        appendElements(sb, line, IElement.Align.RIGHT);
        return sb.toString().trim();
    }

    private static void appendElements(StringBuilder sb, Tooltip.Line line, IElement.Align align) {
        List<IElement> elements = line.alignedElements(align);
        if (elements == null) {
            return;
        }
        for (IElement element : elements) {
            if (element == null) {
                continue;
            }
            String message = element.getMessage();
            if (message != null) {
                sb.append(message);
            }
        }
    }

    /**
     * Exact match comes first; the prefix check covers lines whose text after the first '%'
     * differs from the rebuilt message. For example, message "Level %s" matches any line starting
     * with "Level ".
     */
    private static boolean sameLine(String lineString, String message) {
        if (lineString == null || message == null || message.isEmpty()) {
            return false;
        }
        if (lineString.equals(message)) {
            return true;
        }
        // 兜底：比对首个 "%" 之前的前缀
        int percent = message.indexOf('%');
        // Requiring percent > 0 keeps an empty prefix from matching every line.
        return percent > 0 && lineString.startsWith(message.substring(0, percent));
    }
}
