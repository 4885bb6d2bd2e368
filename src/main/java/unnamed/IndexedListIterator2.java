/*
 * Provides a bidirectional list iterator over indices from 0 to size. Subclasses supply elementAt
 * to return each element. position is a cursor that sits between elements: next reads at the
 * cursor and then advances it, while previous steps back first and then reads. The size is fixed
 * at construction.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzba;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator2 extends zzba {
    private final int size;
    private int position;

    public IndexedListIterator2(int size, int position) {
        zzam.zzb(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int element);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment. With size 3 and position 2, this returns elementAt(2) and leaves
            // position at 3, so hasNext becomes false.
            return this.elementAt(this.position++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement. A previous call straight after next returns the same element again
            // and restores the cursor.
            return this.elementAt(--this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start, which matches hasPrevious being false there.
        return this.position - 1;
    }
}
