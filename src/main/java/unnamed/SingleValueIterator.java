/*
 * An iterator that yields exactly one value, which may be null. The consumed flag flips on the
 * first next, after which hasNext is false and next throws NoSuchElementException.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzaz;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends zzaz {
    boolean consumed;
    final Object value;

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
