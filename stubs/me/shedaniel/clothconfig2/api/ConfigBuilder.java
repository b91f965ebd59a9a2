// Stand-in.
package me.shedaniel.clothconfig2.api;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
/**
 * Extends Screen and build returns the builder itself, whereas Cloth Config's builder is not a
 * Screen and build creates one; the parent and title are ignored.
 */
public class ConfigBuilder extends Screen {
public List<IntField> entries = new ArrayList<>();
Runnable saving;
public static ConfigBuilder create() { return new ConfigBuilder(); }
public ConfigBuilder setParentScreen(Screen parent) { return this; }
public ConfigBuilder setTitle(Component title) { return this; }
public ConfigBuilder setSavingRunnable(Runnable saving) { this.saving = saving; return this; }
public ConfigBuilder getOrCreateCategory(Component name) { return this; }
public ConfigBuilder entryBuilder() { return this; }
public IntField startIntField(Component name, int value) { IntField field = new IntField(); field.value = value; return field; }
public void addEntry(IntField entry) { entries.add(entry); }
public Screen build() { return this; }
public void saveAll() { entries.forEach(entry -> entry.save.accept(entry.value)); saving.run(); }
public static class IntField {
public int value;
Consumer<Integer> save;
public IntField setSaveConsumer(Consumer<Integer> save) { this.save = save; return this; }
public IntField build() { return this; }
}
}
