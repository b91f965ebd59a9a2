/*
 * Adds the /loser_master bond command with get, set, add and info branches. Every branch goes
 * through run, which finds the caller's nearest owned maid within 8 blocks and may apply an
 * operator to her points. When the points change it syncs clients, then replies with the points
 * and level; info also shows absorb and the cooldown. The command's result is the maid's points,
 * or 0 when no maid is found.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.*;
import java.util.Comparator;
import java.util.function.IntUnaryOperator;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** 纽带调试指令。 */
public class BondDebugCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(literal(LoserMaster.MOD_ID).then(literal("bond")
                .then(literal("get").executes(ctx -> run(ctx.getSource(), null, false)))
                .then(literal("set").then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("points", IntegerArgumentType.integer(0))
                        .executes(ctx -> run(ctx.getSource(), old -> IntegerArgumentType.getInteger(ctx, "points"), false))))
                .then(literal("add").then(RequiredArgumentBuilder.<CommandSourceStack, Integer>argument("amount", IntegerArgumentType.integer())
                        .executes(ctx -> run(ctx.getSource(), old -> old + IntegerArgumentType.getInteger(ctx, "amount"), false))))
                .then(literal("info").executes(ctx -> run(ctx.getSource(), null, true)))));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    private static int run(CommandSourceStack source, IntUnaryOperator change, boolean info) {
        ServerPlayer player = source.getPlayer();
        // inflate(8) grows the player's box by 8 on every side, so the search area is a cube; the
        // minimum squared distance picks the closest owned maid.
        EntityMaid maid = player == null ? null : player.level()
                .getEntitiesOfClass(EntityMaid.class, player.getBoundingBox().inflate(8), m -> m.isOwnedBy(player)).stream()
                .min(Comparator.comparingDouble(m -> m.distanceToSqr(player))).orElse(null);
        if (maid == null) {
            source.sendFailure(Component.literal("8 格内没有你的女仆"));
            return 0;
        }
        BondAttachment.Bond bond = BondAttachment.get(maid);
        if (change != null) {
            // setPoints clamps, so adding -600 to 520 gives 0, not -80.
            bond.setPoints(change.applyAsInt(bond.getPoints()));
            FavorabilityTracker.track(maid);
        }
        int points = bond.getPoints();
        // The remaining ticks are floored at 0 and divided by 20 ticks per second; a cooldown
        // ending 6000 ticks from now reports 300 seconds.
        long cooldown = Math.max(0, bond.getAbsorbCooldownEnd() - maid.level().getGameTime()) / 20;
        String text = "纽带值 " + points + "（Lv." + BondLevels.levelOf(points) + "）"
                + (info ? "，额外血量 " + bond.getAbsorb() + " / " + BondJadeHandler.ABSORB_MAX + "，冷却剩余 " + cooldown + " 秒" : "");
        source.sendSuccess(() -> Component.literal(text), false);
        return points;
    }
}
