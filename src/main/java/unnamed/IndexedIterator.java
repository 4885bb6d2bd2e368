package unnamed;

import com.google.android.gms.internal.maps.zzas;
import com.google.android.gms.internal.maps.zzbg;

import java.util.NoSuchElementException;

/**
 * Cursor over positions 0 to size, with elements supplied by elementAt. Only next and previous
 * move the index, so it stays within that range.
 */
public abstract class IndexedIterator extends zzbg {

    /**
     * @param size  the size of the sequence
     * @param index the index of the first element that would be returned by a call to {@code next()}
     */
    public IndexedIterator(int size, int index) {
        zzas.zzb(index, size, "index");
        this.size = size;
        this.index = index;
    }

    private final int size;
    private int index;

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the current index, then advances. After next returns elementAt(2)
        // the index is 3, and previous would return elementAt(2) again.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        // This is -1 before the first element.
        return index - 1;
    }

    /**
     * Returns the element with the specified index. This method is called by {@link #next()} and {@link #previous()}.
     *
     * @param index the element index
     * @return the element with the specified index
     */
    public abstract Object elementAt(int index);
}
