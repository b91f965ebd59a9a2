// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.api.event;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
public class InteractMaidEvent extends Event implements ICancellableEvent {
ServerPlayer player;
EntityMaid maid;
ItemStack stack;
public InteractMaidEvent(ServerPlayer player, EntityMaid maid, ItemStack stack) { this.player = player; this.maid = maid; this.stack = stack; }
public ServerPlayer getPlayer() { return player; }
public EntityMaid getMaid() { return maid; }
public ItemStack getStack() { return stack; }
}
