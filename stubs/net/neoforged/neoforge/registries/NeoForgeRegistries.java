// Stand-in.
package net.neoforged.neoforge.registries;
public interface NeoForgeRegistries {
interface Keys {
/**
 * A plain string here, not the registry key NeoForge defines.
 */
Object ATTACHMENT_TYPES = "attachment_types";
}
}
