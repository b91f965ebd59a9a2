// Stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.Entity;
public abstract class EntityEvent extends net.neoforged.bus.api.Event {
Entity entity;
protected EntityEvent(Entity entity) { this.entity = entity; }
public Entity getEntity() { return entity; }
}
