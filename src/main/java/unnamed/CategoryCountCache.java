/*
 * Keeps one process-wide, mutable list of category counts. instance() creates the singleton lazily
 * with an empty ArrayList, using double-checked locking on a volatile field, and then returns that
 * same object every time. put replaces the whole contents, reset empties it, and get hands out the
 * live list itself, so callers see later changes and can modify it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.MpCategoryCount;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;

public final class CategoryCountCache {
    private static volatile CategoryCountCache INSTANCE;

    private final List<MpCategoryCount> values;

    private CategoryCountCache(List<MpCategoryCount> values) {
        this.values = values;
    }

    // Default-argument constructor: bit 0 of the mask selects a new empty list
    public CategoryCountCache(List<MpCategoryCount> values, int defaultsMask, DefaultConstructorMarker marker) {
        // The singleton is built through this path with bit 0 set, so its list is never null.
        this((defaultsMask & 1) != 0 ? new ArrayList<>() : values);
    }

    @JvmStatic
    public static CategoryCountCache instance() {
        return Companion.instance();
    }

    public final void reset() {
        values.clear();
    }

    public final List<MpCategoryCount> get() {
        return values;
    }

    public final boolean isNullOrEmpty() {
        List<MpCategoryCount> list = values;
        // The null check only matters for objects built through the public constructor with bit 0
        // clear and a null list.
        return list == null || list.isEmpty();
    }

    public final void put(List<? extends MpCategoryCount> items) {
        // Contents are cleared before copying; a null argument makes addAll throw after the old
        // values are already gone.
        values.clear();
        values.addAll(items);
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @JvmStatic
        public final CategoryCountCache instance() {
            // The fast path reads the volatile field without locking once the instance exists.
            if (INSTANCE != null) {
                return INSTANCE;
            }
            synchronized (this) {
                // Checked again under the companion's lock, so two threads racing past the first
                // check still create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new CategoryCountCache(null, 1, null);
                }

                return INSTANCE;
            }
        }
    }
}
