// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.api.event;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.nbt.CompoundTag;
public abstract class MaidAndItemTransformEvent extends net.neoforged.bus.api.Event {
EntityMaid maid;
CompoundTag data;
MaidAndItemTransformEvent(EntityMaid maid, CompoundTag data) { this.maid = maid; this.data = data; }
public EntityMaid getMaid() { return maid; }
public CompoundTag getData() { return data; }
public static class ToItem extends MaidAndItemTransformEvent {
public ToItem(EntityMaid maid, CompoundTag data) { super(maid, data); }
}
public static class ToMaid extends MaidAndItemTransformEvent {
public ToMaid(EntityMaid maid, CompoundTag data) { super(maid, data); }
}
}
