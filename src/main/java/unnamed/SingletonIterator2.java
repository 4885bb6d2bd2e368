/*
 * Iterator that yields one given element, possibly null, exactly once; hasNext turns false after
 * the first call to next.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzbf;

import java.util.NoSuchElementException;

public final class SingletonIterator2 extends zzbf {
    boolean consumed;
    final Object element;

    public SingletonIterator2(Object obj) {
        this.element = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A second call to next throws NoSuchElementException.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
