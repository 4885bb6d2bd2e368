/*
 * Wraps a map entry iterator and passes hasNext and remove straight through. Each entry whose
 * value is a zzet is returned wrapped in a LazyFieldEntry; any other entry is returned as it is.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzet;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    private final Iterator delegate;

    public MapEntryIterator2(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The wrapped iterator must yield Map.Entry objects, or this cast throws.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        if (entry.getValue() instanceof zzet) {
            return new LazyFieldEntry(entry, null);
        }
        return entry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
