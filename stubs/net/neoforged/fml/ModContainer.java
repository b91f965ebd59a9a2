// Stand-in.
package net.neoforged.fml;
import java.util.*;
public class ModContainer {
public Map<Class<?>, Object> extensionPoints = new HashMap<>();
public <T> void registerExtensionPoint(Class<T> type, T value) { extensionPoints.put(type, value); }
}
