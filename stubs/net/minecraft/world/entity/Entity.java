// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
public class Entity {
static int lastId;
int id = ++lastId;
Level level;
Map<Object, Object> attachments = new HashMap<>();
public double x;
public Entity(Level level) { this.level = level; }
public int getId() { return id; }
public void setId(int id) { this.id = id; }
public Level level() { return level; }
public AABB getBoundingBox() { return new AABB(x, x); }
/**
 * Only x counts here; Minecraft sums squared gaps on x, y and z.
 */
public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x); }
public Random getRandom() { return new Random(); }
public void spawnAtLocation(net.minecraft.world.item.ItemStack stack) { level.drops.add(stack); }
public <T> T getData(java.util.function.Supplier<net.neoforged.neoforge.attachment.AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type, t -> type.get().defaultValue().get()); }
}
