/*
 * Growable list of primitive booleans that boxes values only at the List boundary. Elements live
 * in array slots 0 to size-1, and slots past size are spare capacity that may hold stale values.
 * Each mutator first calls ensureIsMutable, and insert, remove, removeRange and addAll bump
 * modCount for the inherited list machinery. A full array grows by half plus one. addAll from
 * another BooleanProtoList copies the backing array directly, and zzd copies the contents into a
 * new list of a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzey;
import com.google.android.gms.internal.auth.zzez;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanProtoList extends AbstractProtoList implements RandomAccess, zzey, MutableProtoList {
    /**
     * Backed by a zero-length array, so this instance has no spare capacity.
     */
    private static final BooleanProtoList EMPTY_LIST = new BooleanProtoList(new boolean[0], 0);
    /**
     * Backing store. Its length is the capacity and is never below size.
     */
    private boolean[] array;
    private int size;

    static {
        // the shared empty instance must never be modified
        EMPTY_LIST.zzb();
    }

    /**
     * Starts with room for ten elements and a size of zero.
     */
    public BooleanProtoList() {
        this(new boolean[10], 0);
    }

    private BooleanProtoList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    private final String makeOutOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    /**
     * Reads and replacements accept indices 0 to size-1. Insertion uses its own check, which also
     * allows index == size.
     */
    private final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean add(Object obj) {
        appendBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    /**
     * Returns a new list holding the same elements in an array of exactly capacity slots, and
     * leaves this list unchanged. For example, size 3 with capacity 8 gives length 8, with slots 3
     * to 7 false. A capacity below size throws, because elements would be lost.
     */
    @Override
    public final zzey zzd(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanProtoList(Arrays.copyOf(this.array, capacity), this.size);
    }

    public final void appendBoolean(boolean value) {
        ensureIsMutable();
        int currentSize = this.size;
        boolean[] oldArray = this.array;
        // When the array is full it grows to size*3/2+1, so 10 becomes 16. The +1 lets a
        // zero-length array grow to 1.
        if (currentSize == oldArray.length) {
            boolean[] newArray = new boolean[((currentSize * 3) / 2) + 1];
            System.arraycopy(oldArray, 0, newArray, 0, currentSize);
            this.array = newArray;
        }
        boolean[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        zzez.zze(collection);
        // Any other collection type goes through the inherited element-by-element path. Only
        // another BooleanProtoList takes the bulk array copy below.
        if (!(collection instanceof BooleanProtoList)) {
            return super.addAll(collection);
        }
        BooleanProtoList booleanProtoList = (BooleanProtoList) collection;
        int otherSize = booleanProtoList.size;
        // Adding an empty list changes nothing, returns false and leaves modCount alone.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself cannot overflow. With size
        // Integer.MAX_VALUE-1, adding 2 throws instead of wrapping negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] oldArray = this.array;
        // Grows to exactly the needed length rather than by the half-plus-one rule.
        if (newSize > oldArray.length) {
            this.array = Arrays.copyOf(oldArray, newSize);
        }
        System.arraycopy(booleanProtoList.array, 0, this.array, this.size, booleanProtoList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other List types fall back to the inherited comparison. Two BooleanProtoLists compare
        // raw slots up to size and ignore spare capacity.
        if (!(obj instanceof BooleanProtoList)) {
            return super.equals(obj);
        }
        BooleanProtoList booleanProtoList = (BooleanProtoList) obj;
        if (this.size != booleanProtoList.size) {
            return false;
        }
        boolean[] otherArray = booleanProtoList.array;
        for (int index = 0; index < this.size; index++) {
            if (this.array[index] != otherArray[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Boolean.valueOf(this.array[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            // A 31-multiplier list hash over the elements as mapped by zzez.zza. Only slots below
            // size contribute.
            result = (result * 31) + zzez.zza(this.array[index]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and any non-Boolean are never found, so contains returns false for them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.array[index] == booleanValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void add(int index, Object obj) {
        int currentSize;
        // The cast runs before the mutability and index checks, so a null or non-Boolean argument
        // fails before anything changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        if (index < 0 || index > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
        boolean[] oldArray = this.array;
        // If there is room, the tail shifts right one slot in place. Otherwise the prefix and the
        // tail are copied into a larger array, leaving a gap at index.
        if (currentSize < oldArray.length) {
            System.arraycopy(oldArray, index, oldArray, index + 1, currentSize - index);
        } else {
            boolean[] newArray = new boolean[((currentSize * 3) / 2) + 1];
            System.arraycopy(oldArray, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = booleanValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        boolean[] values = this.array;
        boolean previous = values[index];
        int currentSize = this.size;
        // Removing the last element needs no shift. Its old value stays behind in the now-spare
        // slot.
        if (index < currentSize - 1) {
            System.arraycopy(values, index + 1, values, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(previous);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] values = this.array;
        // Moves the tail that starts at toIndex down to fromIndex. For example, size 5 with range
        // 1 to 3 copies slots 3 and 4 into 1 and 2 and leaves size 3.
        System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    /**
     * Replaces the value in place and returns the old one. Size does not change, so modCount is
     * left as is.
     */
    @Override
    public final Object set(int index, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        checkIndex(index);
        boolean[] values = this.array;
        boolean previous = values[index];
        values[index] = booleanValue;
        return Boolean.valueOf(previous);
    }
}
