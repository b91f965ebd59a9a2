// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.monster;
/**
 * A plain Entity here, unlike the mod's fairy, which is a Monster.
 */
public class EntityFairy extends net.minecraft.world.entity.Entity {
public EntityFairy(net.minecraft.world.level.Level level) { super(level); }
}
