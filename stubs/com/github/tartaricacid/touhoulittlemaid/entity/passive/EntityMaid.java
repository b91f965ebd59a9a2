// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;
import com.github.tartaricacid.touhoulittlemaid.entity.favorability.FavorabilityManager;
import net.minecraft.world.entity.Entity;
/**
 * Extends plain Entity here, whereas the mod's maid is a TamableAnimal.
 */
public class EntityMaid extends Entity {
public int favorability;
public Entity owner;
public EntityMaid(net.minecraft.world.level.Level level) { super(level); }
public int getFavorability() { return favorability; }
public FavorabilityManager getFavorabilityManager() { return new FavorabilityManager(favorability / 128, 128 - favorability % 128); }
public boolean isOwnedBy(Entity entity) { return entity == owner; }
}
