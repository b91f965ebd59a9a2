// Stand-in.
package net.minecraft.world.item;
public class ItemStack {
Item item;
int count;
public ItemStack(Item item, int count) { this.item = item; this.count = count; }
public boolean is(Item other) { return item == other; }
/**
 * Gives the raw count, even below zero; Minecraft gives 0 for empty stacks.
 */
public int getCount() { return count; }
public void shrink(int amount) { count -= amount; }
}
