package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * An iterator over a float array.
 */
public final class FloatArrayIterator extends FloatIterator {

    @NonNull
    private final float[] array;
    private int index;

    public FloatArrayIterator(@NonNull float[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    /**
     * Returns `true` if the iteration has more elements.
     */
    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override
    public float nextFloat() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // index++ has already run when the bounds check fails. Undo it so index stays at
            // array.length, and report the end as NoSuchElementException.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
