package unnamed;

import com.google.android.gms.internal.vision.zzlz;

import java.util.Iterator;

/**
 * Read-only iterator over the strings that zzlz.zza returns for the given source.
 */
public final class StringListIterator implements Iterator {
    private final zzlz source;
    private Iterator<String> iterator;

    public StringListIterator(zzlz source) {
        this.source = source;
        this.iterator = zzlz.zza(source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is never supported.
        throw new UnsupportedOperationException();
    }
}
