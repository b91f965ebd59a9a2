// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.api.event;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import snownee.jade.api.ITooltip;
public class AddJadeInfoEvent extends net.neoforged.bus.api.Event {
EntityMaid maid;
ITooltip tooltip;
public AddJadeInfoEvent(EntityMaid maid, ITooltip tooltip) { this.maid = maid; this.tooltip = tooltip; }
public EntityMaid getMaid() { return maid; }
public ITooltip getTooltip() { return tooltip; }
}
