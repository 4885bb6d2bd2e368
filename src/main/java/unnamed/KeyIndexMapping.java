package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Transforms between indices and the keys that those indices represent.
 */
public interface KeyIndexMapping {

    /**
     * Gets the index of a given key.
     */
    public abstract int getIndex(@NonNull Object key);

    /**
     * Gets the key that is located at the given index.
     */
    @Nullable
    public abstract Object getKey(int index);

    /**
     * An empty mapping: it holds no keys, so every lookup misses.
     */
    @NonNull
    EmptyLookup Empty = EmptyLookup.INSTANCE;

    /**
     * getIndex always returns -1 and getKey always returns null, for every argument.
     */
    final class EmptyLookup implements KeyIndexMapping {
        static final EmptyLookup INSTANCE = new EmptyLookup();

        private EmptyLookup() {}

        @Override
        public int getIndex(@NonNull Object group) {
            return -1;
        }

        @Override
        @Nullable
        public Void getKey(int index) {
            return null;
        }
    }

}
