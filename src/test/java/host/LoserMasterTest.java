/*
 * Drives the mod through the ExampleHost harness: tests post events to the shared bus, run
 * commands through its dispatcher and read Jade lines from the registered callback. Maids come
 * from maid(points), owned by PLAYER and with favorability 384.
 */
package host;

import static com.example.losermaster.LoserMasterConfig.*;
import static com.example.losermaster.bond.BondAttachment.*;
import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.losermaster.ModItems;
import com.github.tartaricacid.touhoulittlemaid.api.event.*;
import com.github.tartaricacid.touhoulittlemaid.entity.monster.EntityFairy;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.nio.file.*;
import java.util.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.living.*;
import org.junit.jupiter.api.Test;
import snownee.jade.api.EntityAccessor;
import snownee.jade.impl.Tooltip;

class LoserMasterTest {
    /**
     * Favorability 384 meets the threshold BondLevels.jadeText needs before any bond text appears.
     */
    static EntityMaid maid(int points) {
        var maid = new EntityMaid(LEVEL);
        maid.owner = PLAYER;
        maid.favorability = 384;
        get(maid).setPoints(points);
        return maid;
    }

    /**
     * Seeds the tooltip with the favorability line, lets the Jade event handlers and the first
     * callback edit it, and returns each line's first left text.
     */
    static String jade(EntityMaid maid) {
        var tooltip = new Tooltip();
        tooltip.add(Component.translatable("top.touhou_little_maid.entity_maid.favorability"));
        post(new AddJadeInfoEvent(maid, tooltip));
        JADE.get(0).onTooltipCollected(() -> tooltip, (EntityAccessor) () -> maid);
        return tooltip.lines.stream().map(line -> line.left().get(0).getMessage()).toList().toString();
    }

    /**
     * The points (77) must survive a trip from maid to item and back. The restored maid's bond is
     * then stored under neoforge:attachments and loaded into another fresh maid, so the result is
     * 77 only if both steps keep it.
     */
    @Test
    void film() {
        var film = new CompoundTag();
        var saved = new CompoundTag();
        var maid = maid(0);
        post(new MaidAndItemTransformEvent.ToItem(maid(77), film));
        post(new MaidAndItemTransformEvent.ToMaid(maid, film));
        film.put("loser_master:bond", get(maid).serializeNBT(null));
        saved.put("neoforge:attachments", film);
        post(new MaidAndItemTransformEvent.ToMaid(maid = maid(0), saved));
        assertEquals(77, getPointsSafe(maid));
    }

    /**
     * The client maid shares only its id with the server maid and has no points of its own, so
     * matching text must come from the synced 520 points.
     */
    @Test
    void jadeOnServerAndSyncedClient() {
        var server = maid(520);
        var client = new EntityMaid(new Level(true));
        get(server).setAbsorb(10);
        LEVEL.addFreshEntity(server);
        client.setId(server.getId());
        client.favorability = 384;
        assertEquals("[纽带 Lv.4（520 / 800）, 额外血量：10 / 10]", jade(client));
        assertEquals(jade(client), jade(server));
    }

    /**
     * The non-integer absorbCooldownTicks keeps 6000 while giftBond loads as 4; the first screen
     * field is giftBond, so saving 7 must reach the file.
     */
    @Test
    void configFileAndScreen() throws Exception {
        var screen = (ConfigBuilder) ((IConfigScreenFactory) CONTAINER.extensionPoints.get(IConfigScreenFactory.class)).createScreen(CONTAINER, null);
        var file = Path.of("config/loser_master.properties");
        Files.writeString(file, "giftBond=4\nabsorbCooldownTicks=abc");
        load();
        assertEquals(List.of(4, 6000), List.of(giftBond, absorbCooldownTicks));
        screen.entries.get(0).value = 7;
        screen.saveAll();
        assertTrue(Files.readString(file).contains("giftBond=7"));
    }

    /**
     * Adding -600 to 520 clamps to 0; at x 20 no owned maid is left inside the 8-block box.
     */
    @Test
    void debugCommand() {
        assertEquals(List.of("纽带值 520（Lv.4）"), run("loser_master bond set 520"));
        run("loser_master bond add -600");
        assertEquals(List.of("纽带值 0（Lv.0），额外血量 0 / 10，冷却剩余 0 秒"), run("loser_master bond info"));
        PLAYER.x = 20;
        assertEquals(List.of("8 格内没有你的女仆"), run("loser_master bond get"));
        PLAYER.x = 0;
    }

    /**
     * 500 points is level 4: the pool of 10 absorbs 6, then 4 of the 7, then nothing once the
     * cooldown has begun.
     */
    @Test
    void absorbShield() {
        var maid = maid(500);
        var taken = new ArrayList<Float>();
        for (int damage : new int[] {6, 7, 5}) taken.add(post(new LivingIncomingDamageEvent(maid, damage)).getAmount());
        assertEquals("[0.0, 3.0, 5.0]", taken.toString());
    }

    /**
     * Chance 100 forces the fairy drop; one of the two boxes is used and giftBond is added to the
     * maid's 10 points.
     */
    @Test
    void giftAndFairyDrop() {
        var maid = maid(10);
        var boxes = new ItemStack(ModItems.GIFT_BOX.get(), 2);
        fairyGiftChance = 100;
        post(new LivingDeathEvent(new EntityFairy(LEVEL)));
        assertTrue(post(new InteractMaidEvent(PLAYER, maid, boxes)).isCanceled());
        assertEquals(List.of(1, 10 + giftBond), List.of(boxes.getCount(), getPointsSafe(maid)));
        assertTrue(LEVEL.drops.get(0).is(ModItems.GIFT_BOX.get()));
    }
}
