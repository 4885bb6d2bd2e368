/*
 * Adapts a zzcv list to AbstractIndexedListIterator by passing up its size and starting index,
 * then reading elements by index.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcv;

public final class ImmutableListView extends AbstractIndexedListIterator {

    private final zzcv list;

    public ImmutableListView(zzcv list, int initialSelection) {
        super(list.size(), initialSelection);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }
}
