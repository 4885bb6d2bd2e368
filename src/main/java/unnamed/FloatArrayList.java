/*
 * Keeps primitive floats in a growable array plus a separate size count, and exposes them through
 * list methods that box and unbox Float values. Only the first size slots count; slots past it may
 * hold stale values. When full, the array grows to size*3/2+1, while addAll from another
 * FloatArrayList copies that list's raw array in one step. Mutating methods call zzc before
 * touching state; add at an index, remove, removeRange and the direct addAll path bump modCount,
 * but addFloat does not.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzjf;
import com.google.android.gms.internal.vision.zzjl;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends unnamed.ForwardingList implements zzjl, RandomAccessList, RandomAccess
{
    /**
     * Shared zero-capacity instance; the static block calls zzb on it once, when the class loads.
     */
    private static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0);
    private float[] array;
    private int size;
    
    public FloatArrayList() {
        // Starts with room for ten floats and no elements.
        this(new float[10], 0);
    }
    
    private FloatArrayList(final float[] array, final int size) {
        this.array = array;
        this.size = size;
    }
    
    private final void ensureIndexInRange(final int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }
    }
    
    private final String outOfBoundsMessage(final int i) {
        final int size = this.size;
        return new StringBuilder(35).append("Index:").append(i).append(", Size:").append(size).toString();
    }
    
    /**
     * Inserts at n, where n may equal size to append. A full array is replaced, and the copy
     * leaves a gap at n: for example, size 10 grows to length 16, with elements 0..n-1 kept in
     * place and n..9 moved one slot right.
     */
    public final void add(final int n, final Object o) {
        final float floatValue = (float)o;
        this.zzc();
        if (n < 0 || n > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
        }
        final float[] array = this.array;
        if (this.size < array.length) {
            System.arraycopy(array, n, array, n + 1, this.size - n);
        }
        else {
            final float[] array2 = new float[this.size * 3 / 2 + 1];
            System.arraycopy(array, 0, array2, 0, n);
            System.arraycopy(this.array, n, array2, n + 1, this.size - n);
            this.array = array2;
        }
        this.array[n] = floatValue;
        ++this.size;
        ++this.modCount;
    }
    
    public final void addFloat(final float n) {
        this.zzc();
        final int size = this.size;
        final float[] array = this.array;
        // Growth from length 0 gives 1 slot and from 10 gives 16, so a free slot always exists
        // after this step.
        if (size == array.length) {
            final float[] array2 = new float[size * 3 / 2 + 1];
            System.arraycopy(array, 0, array2, 0, size);
            this.array = array2;
        }
        this.array[this.size++] = n;
    }
    
    @Override
    public final zzjl zza(final int n) {
        // Returns a copy whose backing array has capacity n; for example, size 4 and n 10 give ten
        // slots holding the same four values. An n below size would drop elements, so it is
        // rejected.
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.array, n), this.size);
    }
    
    public final boolean add(final Object o) {
        this.addFloat(((Float)o).floatValue());
        return true;
    }
    
    public final boolean addAll(final Collection collection) {
        this.zzc();
        zzjf.zza(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        final FloatArrayList floatArrayList = (FloatArrayList)collection;
        final int size = floatArrayList.size;
        if (size == 0) {
            return false;
        }
        final int size2 = this.size;
        // Checks before adding so the sum can't wrap past Integer.MAX_VALUE into a negative size.
        if (Integer.MAX_VALUE - size2 < size) {
            throw new OutOfMemoryError();
        }
        final int n = size2 + size;
        final float[] array = this.array;
        // Grows to exactly the combined size, with no spare room.
        if (n > array.length) {
            this.array = Arrays.copyOf(array, n);
        }
        System.arraycopy(floatArrayList.array, 0, this.array, this.size, floatArrayList.size);
        this.size = n;
        ++this.modCount;
        return true;
    }
    
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            // Any other list is compared by the inherited element-by-element logic.
            return super.equals(o);
        }
        final FloatArrayList floatArrayList = (FloatArrayList)o;
        if (this.size != floatArrayList.size) {
            return false;
        }
        final float[] array = floatArrayList.array;
        for (int i = 0; i < this.size; ++i) {
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f; hashCode uses
            // the same bits, which keeps the two consistent.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(array[i])) {
                return false;
            }
        }
        return true;
    }
    
    public final Object get(final int n) {
        this.ensureIndexInRange(n);
        return this.array[n];
    }
    
    public final int hashCode() {
        int i = 1;
        for (int n = 0; n < this.size; ++n) {
            i = (i * 31 + Float.floatToIntBits(this.array[n]));
        }
        return i;
    }
    
    public final int indexOf(final Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        final float floatValue = (float)o;
        for (int i = 0, size = this.size(); i < size; ++i) {
            // Uses ==, unlike equals, so a NaN is never found and -0.0f matches 0.0f.
            if (this.array[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }
    
    public final Object remove(final int n) {
        this.zzc();
        this.ensureIndexInRange(n);
        final float[] array = this.array;
        final float f = array[n];
        // Removing the last element needs no shift; its old value stays in the slot beyond size.
        if (n < this.size - 1) {
            System.arraycopy(array, n + 1, array, n, this.size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return f;
    }
    
    public final void removeRange(final int n, final int n2) {
        this.zzc();
        if (n2 < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final float[] array = this.array;
        // Moves the tail down over the removed span: size 5 and range 1..3 copy elements 3 and 4
        // into slots 1 and 2 and leave size 3.
        System.arraycopy(array, n2, array, n, this.size - n2);
        this.size -= n2 - n;
        ++this.modCount;
    }
    
    public final Object set(final int n, final Object o) {
        final float floatValue = (float)o;
        this.zzc();
        this.ensureIndexInRange(n);
        final float[] array = this.array;
        final float f = array[n];
        // Replacing a value keeps the size, so modCount is left unchanged.
        array[n] = floatValue;
        return f;
    }
    
    public final int size() {
        return this.size;
    }
    
    static {
        FloatArrayList.EMPTY.zzb();
    }
}
