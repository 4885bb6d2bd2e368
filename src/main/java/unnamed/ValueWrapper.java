/*
 * Abstract holder whose equality, hash code and string form depend only on the wrapped value;
 * subclasses supply getType.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueWrapper<T> {

    private final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    @NonNull
    public abstract EnhancementInfo getType(@NonNull ModuleDescriptor module);

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Instances of different subclasses holding equal values compare equal.
        if (!(o instanceof ValueWrapper<?>)) return false;
        return Intrinsics.areEqual(getValue(), ((ValueWrapper<?>) o).getValue());
    }

    @Override
    public int hashCode() {
        T value = getValue();
        // A null value hashes to 0, matching equals, where two nulls are equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    @NonNull
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(getValue());
    }


}
