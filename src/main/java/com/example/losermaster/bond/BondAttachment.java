/*
 * Stores each maid's bond as a serializable NeoForge data attachment: points, the remaining extra
 * health (absorb) and the game tick when the absorb cooldown ends. Because the attachment is
 * serializable, it is saved with the maid through serializeNBT and deserializeNBT. get fetches the
 * Bond, which getData creates with Bond::new on first access. addPoints changes the points and
 * then pushes the new state to tracking clients through FavorabilityTracker. getPointsSafe turns
 * any failure into 0.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.*;

/** 女仆的纽带数据附件。 */
public class BondAttachment {

    public static final DeferredRegister<AttachmentType<?>> TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, LoserMaster.MOD_ID);

    public static final Supplier<AttachmentType<Bond>> BOND = TYPES.register("bond", () -> AttachmentType.serializable(Bond::new).build());

    public static Bond get(EntityMaid maid) {
        // A null maid gives null, so callers that dereference the result throw; getPointsSafe
        // relies on catching that.
        return maid == null ? null : maid.getData(BOND);
    }

    public static int getPointsSafe(EntityMaid maid) {
        try {
            return get(maid).getPoints();
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public static void addPoints(EntityMaid maid, int amount) {
        Bond bond = get(maid);
        bond.setPoints(bond.getPoints() + amount);
        FavorabilityTracker.track(maid);
    }

    public static final class Bond implements INBTSerializable<CompoundTag> {
        private int points;
        private int absorb;
        private long absorbCooldownEnd;

        public int getPoints() { return points; }
        /**
         * Clamps at zero: 520 points plus -600 stores 0.
         */
        public void setPoints(int points) { this.points = Math.max(0, points); }
        public int getAbsorb() { return absorb; }
        public void setAbsorb(int absorb) { this.absorb = absorb; }
        public long getAbsorbCooldownEnd() { return absorbCooldownEnd; }
        public void setAbsorbCooldownEnd(long absorbCooldownEnd) { this.absorbCooldownEnd = absorbCooldownEnd; }

        @Override
        public CompoundTag serializeNBT(HolderLookup.Provider provider) {
            CompoundTag tag = new CompoundTag();
            tag.putInt("Points", points);
            tag.putInt("Absorb", absorb);
            tag.putLong("AbsorbCooldownEnd", absorbCooldownEnd);
            return tag;
        }

        @Override
        public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
            // Reading through setPoints clamps negative saved points to 0, while absorb and the
            // cooldown end are taken as stored.
            setPoints(tag.getInt("Points"));
            absorb = tag.getInt("Absorb");
            absorbCooldownEnd = tag.getLong("AbsorbCooldownEnd");
        }
    }
}
