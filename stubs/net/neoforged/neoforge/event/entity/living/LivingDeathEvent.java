// Stand-in.
package net.neoforged.neoforge.event.entity.living;
/**
 * Cannot be cancelled here, unlike NeoForge's event.
 */
public class LivingDeathEvent extends net.neoforged.neoforge.event.entity.EntityEvent {
public LivingDeathEvent(net.minecraft.world.entity.Entity entity) { super(entity); }
}
