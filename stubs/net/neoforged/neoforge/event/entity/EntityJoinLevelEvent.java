// Stand-in.
package net.neoforged.neoforge.event.entity;
/**
 * Cannot be cancelled here, unlike NeoForge's event.
 */
public class EntityJoinLevelEvent extends EntityEvent {
public EntityJoinLevelEvent(net.minecraft.world.entity.Entity entity) { super(entity); }
}
