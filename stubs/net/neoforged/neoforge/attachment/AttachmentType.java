// Stand-in.
package net.neoforged.neoforge.attachment;
import java.util.function.Supplier;
public record AttachmentType<T>(Supplier<T> defaultValue) {
/**
 * serializable takes any value type here, while NeoForge's requires one implementing
 * INBTSerializable.
 */
public static <T> Builder<T> serializable(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }
public record Builder<T>(Supplier<T> defaultValue) {
public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
}
}
