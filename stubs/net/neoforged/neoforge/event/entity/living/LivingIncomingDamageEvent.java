// Stand-in.
package net.neoforged.neoforge.event.entity.living;
/**
 * Unlike NeoForge's event, this one cannot be cancelled and has no damage source.
 */
public class LivingIncomingDamageEvent extends net.neoforged.neoforge.event.entity.EntityEvent {
float amount;
public LivingIncomingDamageEvent(net.minecraft.world.entity.Entity entity, float amount) { super(entity); this.amount = amount; }
public float getAmount() { return amount; }
public void setAmount(float amount) { this.amount = amount; }
}
