/*
 * Wraps a map entry iterator and returns entries whose value is a zzki wrapped in LazyFieldEntry.
 * All other entries pass through unchanged, while hasNext and remove go straight to the underlying
 * iterator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzki;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> iterator;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry<K, Object> next = this.iterator.next();
        // Only entries with a zzki value are wrapped; a new wrapper is created on every call.
        if (next.getValue() instanceof zzki) {
            return new LazyFieldEntry<>(next, null);
        }
        return next;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
