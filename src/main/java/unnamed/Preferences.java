package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Map;

/**
 * A set of preference values, each identified by a [Key].
 */
public abstract class Preferences {
    /**
     * Gets the preference value for this key.
     */
    @Nullable
    public abstract <T> T get(@NonNull final Key<T> key);

    /**
     * Checks whether the preference contains a preference value for this key.
     */
    public abstract <T> boolean contains(@NonNull final Key<T> key);

    /**
     * Get all of the preferences as a [Map].
     */
    @NonNull
    public abstract Map<Key<?>, Object> asMap();

    /**
     * Create a [MutablePreferences] from this [Preferences].
     */
    @NonNull
    public final MutablePreferences toMutablePreferences() {
        // Works on a copy of the map, so edits do not reach this instance; false leaves the result
        // editable.
        return new MutablePreferences(CollectionMapsKt.toMutableMap(asMap()), false);
    }

    /**
     * Create a [Preferences] copy of this [Preferences].
     */
    @NonNull
    public final Preferences toPreferences() {
        // true freezes the copy so it acts as read-only Preferences.
        return new MutablePreferences(CollectionMapsKt.toMutableMap(asMap()), true);
    }

    /**
     * Identifies a preference by name; the type parameter is not part of its identity.
     */
    public static final class Key<T> {
        @NonNull
        private final String name;

        public Key(@NonNull final String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (o instanceof Key) {
                // Equality uses the name only: Key<Integer>("a") equals Key<String>("a").
                return Intrinsics.areEqual(this.name, ((Key<?>) o).name);
            } else {
                return false;
            }
        }

        @NonNull
        public final String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            // Hashes the name alone to stay consistent with equals.
            return this.name.hashCode();
        }

        /** Create a [KeyValue] pair with this key and [value]. */
        @NonNull
        public final KeyValue<T> to(final T value) {
            return new KeyValue<>(this, value);
        }

        @NonNull
        public String toString() {
            return this.name;
        }
    }

    /**
     * A [Key] paired with a value.
     */
    public static final class KeyValue<T> {
        @NonNull
        private final Key<T> key;
        private final T value;

        public KeyValue(@NonNull final Key<T> key, final T value) {
            // The key is required; value may be null.
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.value = value;
        }

        @NonNull
        public final Key<T> getKey$datastore_preferences_core() {
            return this.key;
        }

        public final T getValue$datastore_preferences_core() {
            return this.value;
        }
    }
}
