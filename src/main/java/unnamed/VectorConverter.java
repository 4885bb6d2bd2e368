/*
 * Exposes a pair of functions converting between a value type T and a vector type V.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface VectorConverter<T, V extends AnimationVector> {
    @NonNull
    UnaryFunction2<V, T> getConvertFromVector();

    @NonNull
    UnaryFunction2<T, V> getConvertToVector();
}
