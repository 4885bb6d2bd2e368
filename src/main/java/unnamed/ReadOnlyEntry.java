/*
 * Immutable key-value pair exposed as a Map.Entry with a non-null String key and a nullable value.
 * setValue always throws, so callers cannot change the entry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry<String, Object>, Container2 {
    @NonNull
    private final String key;
    @Nullable
    private final Object value;

    @Override
    @NonNull
    public String getKey() {
        return this.key;
    }

    public ReadOnlyEntry(@NonNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    @Nullable
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Throws UnsupportedOperationException on every call, whatever newValue is.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
