// Stand-in.
package net.minecraft.core.registries;
public interface Registries {
/**
 * Plain strings here, unlike Minecraft's ResourceKey constants.
 */
Object CREATIVE_MODE_TAB = "creative_mode_tab", LOOT_CONDITION_TYPE = "loot_condition_type";
}
