// Stand-in.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
public abstract class PlayerEvent extends net.neoforged.neoforge.event.entity.EntityEvent {
PlayerEvent(ServerPlayer player) { super(player); }
public static class StartTracking extends PlayerEvent {
Entity target;
public StartTracking(ServerPlayer player, Entity target) { super(player); this.target = target; }
public Entity getTarget() { return target; }
}
}
