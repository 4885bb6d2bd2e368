/*
 * List iterator over a zzag list. It passes the list's size and the start position to the base and
 * reads elements by index.
 */
package unnamed;

import com.google.android.gms.internal.common.zzag;

public final class WrappedListAdapter extends IndexedListIterator {
    private final zzag list;

    public WrappedListAdapter(zzag items, int i) {
        super(items.size(), i);
        this.list = items;
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }
}
