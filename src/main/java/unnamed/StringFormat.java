/*
 * Declares a format that turns values into strings and back through supplied strategies.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringFormat extends SerialFormat {
    <T> T decodeFromString(@NotNull Deserializer<? extends T> deserializer, @NotNull String str);

    @NotNull
    <T> String encodeToString(@NotNull EncodingStrategy<? super T> serialize, T t);
}
