/*
 * Iterator adapter that casts each delegate element to String and wraps it in a new zzas object,
 * while hasNext passes straight through.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class WrappedStringIterator implements Iterator {
    private final Iterator delegate;

    public WrappedStringIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here; remove is not overridden, so it
        // keeps Iterator's throwing default.
        return new zzas((String) this.delegate.next());
    }
}
