/*
 * Stores primitive floats in a growable array and keeps the count of live entries apart from the
 * array's capacity. The List methods box and unbox through Float, while zzg appends a raw float
 * without boxing and add(Object) delegates to it. Every mutator first calls the inherited
 * ensureIsMutable, which is governed by the flag handed to the base constructor. When the other
 * side is also a FloatArrayList2, addAll and equals work straight on its backing array instead of
 * going to the base class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList2 extends AbstractMutableList implements RandomAccess, zzei, PrimitiveCollection {
    /**
     * One shared instance backed by a zero-length array and built with false as the base-class
     * flag; emptyList returns it to every caller.
     */
    private static final FloatArrayList2 EMPTY;
    /**
     * Only slots 0 to size-1 hold live values; the rest of the array is spare capacity.
     */
    private float[] array;
    private int size;

    static {
        EMPTY = new FloatArrayList2(new float[0], 0, false);
    }

    public FloatArrayList2() {
        // Starts with capacity 10 and passes true as the base-class flag.
        this(new float[10], 0, true);
    }

    public static FloatArrayList2 emptyList() {
        return EMPTY;
    }

    private final String makeOutOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    /**
     * Valid indices run from 0 to size-1; with size 3, index 3 throws with the message Index:3,
     * Size:3.
     */
    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    @Override
    public final void zzg(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] fArr = this.array;
        // When the array is full, capacity grows to length*3/2+1, so 10 becomes 16; the +1 lets a
        // zero-length array grow to 1.
        if (i == fArr.length) {
            float[] fArr2 = new float[((i * 3) / 2) + 1];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.array = fArr2;
        }
        float[] fArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        byte[] bArr = zzem.zzd;
        // Forces a NullPointerException on a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof FloatArrayList2)) {
            // Other collection types go through the base class addAll.
            return super.addAll(collection);
        }
        FloatArrayList2 floatArrayList2 = (FloatArrayList2) collection;
        int i = floatArrayList2.size;
        // Adding an empty FloatArrayList2 changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // A combined size past Integer.MAX_VALUE would overflow i3, so it is reported as
        // OutOfMemoryError instead.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.array;
        // Grows to exactly the combined size and leaves no spare slots.
        if (i3 > fArr.length) {
            this.array = Arrays.copyOf(fArr, i3);
        }
        System.arraycopy(floatArrayList2.array, 0, this.array, this.size, floatArrayList2.size);
        this.size = i3;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatArrayList2)) {
                return super.equals(obj);
            }
            FloatArrayList2 floatArrayList2 = (FloatArrayList2) obj;
            int i = this.size;
            if (i != floatArrayList2.size) {
                return false;
            }
            float[] fArr = floatArrayList2.array;
            for (int i2 = 0; i2 < i; i2++) {
                // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f, which
                // matches hashCode.
                if (Float.floatToIntBits(this.array[i2]) != Float.floatToIntBits(fArr[i2])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula with floatToIntBits, which is what Float.hashCode
        // returns, so the result equals that of an equal list of boxed Floats.
        int iFloatToIntBits = 1;
        for (int i = 0; i < this.size; i++) {
            iFloatToIntBits = (iFloatToIntBits * 31) + Float.floatToIntBits(this.array[i]);
        }
        return iFloatToIntBits;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Float arguments give -1; the == test means NaN is never found and 0.0f matches
        // -0.0f, unlike equals.
        if (obj instanceof Float) {
            float fFloatValue = ((Float) obj).floatValue();
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (this.array[i2] == fFloatValue) {
                    return i2;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        float[] fArr = this.array;
        float f = fArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] fArr = this.array;
        // Moves the tail from i2 down to i; removeRange(2, 5) on size 7 copies elements 5 and 6 to
        // slots 2 and 3 and leaves size 4.
        System.arraycopy(fArr, i2, fArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxes before the mutability and index checks, so a non-Float argument throws
        // ClassCastException first; replacing a value leaves modCount alone.
        float fFloatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        checkIndex(i);
        float[] fArr = this.array;
        float f = fArr[i];
        fArr[i] = fFloatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final zzei zzd(int i) {
        // The new capacity must be at least size; the result is a copy with that capacity, built
        // with true as the base-class flag.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList2(Arrays.copyOf(this.array, i), this.size, true);
    }

    private FloatArrayList2(float[] fArr, int i, boolean z) {
        super(z);
        this.array = fArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        int length;
        float fFloatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        // i may equal size, which appends at the end.
        if (i >= 0 && i <= (length = this.size)) {
            float[] fArr = this.array;
            if (length < fArr.length) {
                System.arraycopy(fArr, i, fArr, i + 1, length - i);
            } else {
                float[] fArr2 = new float[((length * 3) / 2) + 1];
                System.arraycopy(fArr, 0, fArr2, 0, i);
                System.arraycopy(this.array, i, fArr2, i + 1, this.size - i);
                this.array = fArr2;
            }
            this.array[i] = fFloatValue;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        // Unboxes and appends through zzg, so a null argument throws NullPointerException.
        zzg((Float) obj);
        return true;
    }
}
