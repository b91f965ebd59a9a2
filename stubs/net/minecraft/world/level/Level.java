// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class Level {
public boolean isClientSide;
public long gameTime;
List<Entity> entities = new ArrayList<>();
public List<net.minecraft.world.item.ItemStack> drops = new ArrayList<>();
public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
public long getGameTime() { return gameTime; }
public void addFreshEntity(Entity entity) { entities.add(entity); net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.EntityJoinLevelEvent(entity)); }
public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<T> filter) {
// Only x is tested against the box; Minecraft checks all three axes.
return entities.stream().filter(e -> type.isInstance(e) && box.minX() <= e.x && e.x <= box.maxX()).map(type::cast).filter(filter).toList();
}
}
