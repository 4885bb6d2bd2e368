/*
 * Contract for storing a non-null value, reading it back (possibly null) and clearing it.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public interface ValueStore<T> {
    void put(@NotNull T value);
    @Nullable T get();
    void clear();
}
