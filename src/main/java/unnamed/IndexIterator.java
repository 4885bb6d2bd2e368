/*
 * Walks index positions from zero up to the source's current length, handing each one out as its
 * decimal string wrapped in a new zzas.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    private int index;

    public IndexIterator(zzas source) {
        this.source = source;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The length is read again on each call, so iteration follows the source if its length
        // changes.
        return this.index < zzas.zza(this.source).length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.index >= zzas.zza(this.source).length()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return new zzas(String.valueOf(i));
    }

    private final zzas source;
}
