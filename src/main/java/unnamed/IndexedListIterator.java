/*
 * Bidirectional list iterator over a fixed number of elements, where a subclass supplies each
 * element by index through getElement. The cursor sits between elements: next reads at the cursor
 * and then advances, while previous steps back first and then reads.
 */
package unnamed;

import com.google.android.gms.internal.location.zzbr;
import com.google.android.gms.internal.location.zzca;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends zzca {
    private final int size;
    /**
     * Cursor running from 0 to size; it equals the index that next would return.
     */
    private int position;

    public IndexedListIterator(int size, int position) {
        zzbr.zzb(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object getElement(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    /**
     * With size 3 and position 2, this returns getElement(2) and leaves position at 3, after which
     * hasNext is false.
     */
    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    /**
     * Returns -1 when the cursor is at the start.
     */
    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }
}
