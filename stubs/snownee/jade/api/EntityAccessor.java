// Stand-in.
package snownee.jade.api;
import net.minecraft.world.entity.Entity;
public interface EntityAccessor extends Accessor<Entity> {
Entity getEntity();
}
