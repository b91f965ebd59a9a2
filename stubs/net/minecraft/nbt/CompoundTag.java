// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
Map<String, Object> tags = new HashMap<>();
public void put(String key, Tag value) { tags.put(key, value); }
public void putInt(String key, int value) { tags.put(key, value); }
public void putLong(String key, long value) { tags.put(key, value); }
/**
 * Int entries give null here, where Minecraft returns an IntTag.
 */
public Tag get(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }
public int getInt(String key) { return (int) getLong(key); }
public long getLong(String key) { return tags.get(key) instanceof Number n ? n.longValue() : 0; }
}
