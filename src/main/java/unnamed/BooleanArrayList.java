/*
 * Stores booleans in a growable primitive array exposed through the List interface, boxing on get
 * and unboxing on add and set. The backing array may be longer than the logical size, and only the
 * first size slots hold values. Each mutator calls the superclass's checkMutable first. zzd copies
 * the contents into a new mutable list with a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess, zzel, ProtoList {

    /**
     * Zero-length instance constructed with isMutable set to false.
     */
    private static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0, false);

    /**
     * Backing store; its length is the capacity and may exceed size.
     */
    private boolean[] elements;
    /**
     * Number of leading slots in elements that hold list values.
     */
    private int size;

    public BooleanArrayList() {
        // A default list is mutable and starts with room for ten values.
        this(new boolean[10], 0, true);
    }

    private BooleanArrayList(boolean[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    private final String makeOutOfBoundsExceptionMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    /**
     * Valid range for get, set and remove is 0 to size-1; add(int, Object) does its own check that
     * also allows index equal to size.
     */
    private final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    @Override
    public final boolean add(Object element) {
        // The cast and unboxing throw ClassCastException for a non-Boolean and
        // NullPointerException for null.
        addBoolean(((Boolean) element).booleanValue());
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        byte[] bytes = zzem.zzd;
        // Throws NullPointerException for a null collection before any elements are read.
        collection.getClass();
        // Other collections go through the superclass's addAll; only another BooleanArrayList
        // takes the bulk array copy below.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a total above Integer.MAX_VALUE before the addition can overflow.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] currentElements = this.elements;
        // Grows to exactly the new size rather than by the 3/2 rule: size 10 and capacity 10 plus
        // 5 values gives capacity 15.
        if (newSize > currentElements.length) {
            this.elements = Arrays.copyOf(currentElements, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types are compared by the superclass; two BooleanArrayLists compare slot by
        // slot up to size, ignoring spare capacity.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherElements = other.elements;
        for (int index = 0; index < this.size; index++) {
            if (this.elements[index] != otherElements[index]) {
                return false;
            }
        }
        return true;
    }

    public final void addBoolean(boolean value) {
        checkMutable();
        int currentSize = this.size;
        boolean[] currentElements = this.elements;
        if (currentSize == currentElements.length) {
            // Grows by half plus one, so a full array of 10 becomes 16 and a zero-length array
            // becomes 1, which guarantees the write below fits.
            boolean[] grown = new boolean[((currentSize * 3) / 2) + 1];
            System.arraycopy(currentElements, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        boolean[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Boolean.valueOf(this.elements[index]);
    }

    @Override
    public final int hashCode() {
        // Folds each value into a running hash that starts at 1 and is multiplied by 31 per slot,
        // using zzem.zza to turn each boolean into an int.
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            result = (result * 31) + zzem.zza(this.elements[index]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Null and non-Boolean arguments are never found and give -1 rather than throwing.
        if (!(element instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) element).booleanValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.elements[index] == booleanValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        ensureIndexInRange(index);
        boolean[] currentElements = this.elements;
        boolean removed = currentElements[index];
        int currentSize = this.size;
        // Shifts later slots left by one; removing the last element needs no copy, and the vacated
        // tail slot keeps its old value beyond size.
        if (index < currentSize - 1) {
            System.arraycopy(currentElements, index + 1, currentElements, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        // Only the order of the bounds is checked here; out-of-range bounds are left to
        // System.arraycopy, which throws on negative positions or lengths. Example: with size 6,
        // range 1 to 3 moves slots 3 to 5 down to 1 to 3, and size becomes 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] currentElements = this.elements;
        System.arraycopy(currentElements, toIndex, currentElements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a wrong element type fails
        // first.
        boolean booleanValue = ((Boolean) element).booleanValue();
        checkMutable();
        ensureIndexInRange(index);
        boolean[] currentElements = this.elements;
        boolean previous = currentElements[index];
        currentElements[index] = booleanValue;
        // Returns the replaced value; replacing is not a structural change, so modCount is left as
        // is.
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object element) {
        boolean booleanValue = ((Boolean) element).booleanValue();
        checkMutable();
        int currentSize = this.size;
        // Allows index equal to size so that an element can be appended at the end.
        if (index < 0 || index > currentSize) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
        boolean[] currentElements = this.elements;
        // With spare room the tail shifts right in place; otherwise head and tail are copied into
        // a grown array around a gap. Inserting at 2 into a full list of 4 gives capacity 7, with
        // slots 2 and 3 moved to 3 and 4.
        if (currentSize < currentElements.length) {
            System.arraycopy(currentElements, index, currentElements, index + 1, currentSize - index);
        } else {
            boolean[] grown = new boolean[((currentSize * 3) / 2) + 1];
            System.arraycopy(currentElements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = booleanValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final zzel zzd(int capacity) {
        // A capacity below size would drop values, so it is rejected; Arrays.copyOf gives the new
        // list its own array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

}
