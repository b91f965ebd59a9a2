// Stand-in.
package net.neoforged.neoforge.event.entity;
public class EntityLeaveLevelEvent extends EntityEvent {
public EntityLeaveLevelEvent(net.minecraft.world.entity.Entity entity) { super(entity); }
}
