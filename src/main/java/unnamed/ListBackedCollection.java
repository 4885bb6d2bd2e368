/*
 * Adapts a zzar list to IndexedIterator, reading items by index.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzar;

public final class ListBackedCollection extends IndexedIterator {

    private final zzar items;

    public ListBackedCollection(zzar items, int start) {
        // The size is read once here, so the base class sees the list length at construction.
        super(items.size(), start);
        this.items = items;
    }

    @Override
    public final Object getItem(int index) {
        return items.get(index);
    }
}
