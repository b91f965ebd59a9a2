/*
 * Carries a maid's bond state through the maid/item conversion events. The ToItem handler copies
 * points, absorb and the absorb cooldown end from the maid's BondAttachment into a compound under
 * a fixed key in the event data. The ToMaid handler finds that compound, or the bond entry inside
 * the NeoForge attachments compound, and overwrites the new maid's bond with it. Both sides share
 * the key constants, so renaming one stops older items from being read. Errors are logged and
 * swallowed, leaving the conversion itself untouched.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.api.event.MaidAndItemTransformEvent;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.neoforged.bus.api.SubscribeEvent;

/**
 * 胶片携带纽带值：女仆与物品互相转换时保留纽带数据。
 *
 * <ul>
 *   <li>女仆 -> 物品（{@code ToItem}）：把女仆的纽带值、额外血量与冷却结束时间
 *       写进 {@code event.getData()} 的 {@code "LoserMasterBond"} Compound。</li>
 *   <li>物品 -> 女仆（{@code ToMaid}）：从 {@code event.getData()} 读出保存的纽带值恢复给女仆；
 *       也兼容 NeoForge Attachment 的保存路径。</li>
 * </ul>
 */
public final class BondFilmHandler {

    /** 我们写入物品数据容器的纽带值 Compound 键。 */
    private static final String TAG_ROOT = "LoserMasterBond";
    private static final String TAG_POINTS = "Points";
    private static final String TAG_ABSORB = "Absorb";
    private static final String TAG_ABSORB_COOLDOWN = "AbsorbCooldownEnd";
    // NeoForge 的 Data Attachment 保存键。
    private static final String NEO_ATTACHMENTS = "neoforge:attachments";
    /**
     * The namespace matches MOD_ID; the path must match the name the bond attachment is saved
     * under for the fallback read to find it.
     */
    private static final String BOND_ATTACHMENT_ID = "loser_master:bond";

    /** 女仆 -> 物品：把纽带值写进物品数据容器。 */
    @SubscribeEvent
    public void onMaidToItem(MaidAndItemTransformEvent.ToItem event) {
        try {
            BondAttachment.Bond bond = BondAttachment.get(event.getMaid());
            if (bond == null) return;
            CompoundTag data = event.getData();
            if (data == null) return;
            CompoundTag bondTag = new CompoundTag();
            bondTag.putInt(TAG_POINTS, bond.getPoints());
            bondTag.putInt(TAG_ABSORB, bond.getAbsorb());
            bondTag.putLong(TAG_ABSORB_COOLDOWN, bond.getAbsorbCooldownEnd());
            // Replaces any bond compound already in the data.
            data.put(TAG_ROOT, bondTag);
        } catch (Throwable error) {
            LoserMaster.logError("写羁绊值进胶片失败（已忽略）", error);
        }
    }

    /** 物品 -> 女仆：从物品数据容器读回纽带值并恢复给女仆。 */
    @SubscribeEvent
    public void onItemToMaid(MaidAndItemTransformEvent.ToMaid event) {
        try {
            BondAttachment.Bond bond = BondAttachment.get(event.getMaid());
            if (bond == null) return;
            CompoundTag data = event.getData();
            if (data == null) return;
            // With neither source present it returns here, and the maid keeps its current bond.
            CompoundTag bondTag = readBondTag(data);
            if (bondTag == null) return;
            // CompoundTag getters give 0 for a missing or wrongly typed key, so a compound that
            // lacks a field resets that field to 0.
            bond.setPoints(bondTag.getInt(TAG_POINTS));
            bond.setAbsorb(bondTag.getInt(TAG_ABSORB));
            bond.setAbsorbCooldownEnd(bondTag.getLong(TAG_ABSORB_COOLDOWN));
            FavorabilityTracker.track(event.getMaid());
        } catch (Throwable error) {
            LoserMaster.logError("从胶片读回羁绊值失败（已忽略）", error);
        }
    }

    /**
     * 读取纽带值 Compound：兼容直接键与 NeoForge Attachment 保存路径两种。
     */
    private static CompoundTag readBondTag(CompoundTag data) {
        Tag direct = data.get(TAG_ROOT);
        if (direct instanceof CompoundTag directTag) return directTag;
        Tag attachments = data.get(NEO_ATTACHMENTS);
        if (attachments instanceof CompoundTag attachmentsTag) {
            Tag mine = attachmentsTag.get(BOND_ATTACHMENT_ID);
            if (mine instanceof CompoundTag mineTag) return mineTag;
        }
        return null;
    }

}
