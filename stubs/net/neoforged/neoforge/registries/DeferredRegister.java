// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
public class DeferredRegister<T> {
Map<String, Object> made = new HashMap<>();
List<Supplier<?>> entries = new ArrayList<>();
public static <T> DeferredRegister<T> create(Object registry, String namespace) { return new DeferredRegister<>(); }
public static Items createItems(String namespace) { return new Items(); }
public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
Supplier<I> entry = () -> (I) made.computeIfAbsent(name, n -> factory.get());
entries.add(entry);
return entry;
}
/**
 * Builds every entry at once; NeoForge waits for the registration event.
 */
public void register(net.neoforged.bus.api.IEventBus bus) { entries.forEach(Supplier::get); }
public static class Items extends DeferredRegister<Item> {
public Supplier<Item> registerSimpleItem(String name) { return register(name, Item::new); }
}
}
