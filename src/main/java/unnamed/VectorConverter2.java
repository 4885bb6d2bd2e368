/*
 * Holds a pair of functions, one turning T into a vector of type V and one turning it back, and
 * returns them through the VectorConverter getters without running either.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class VectorConverter2<T, V extends b20> implements VectorConverter<T, V> {
    @NotNull
    private final UnaryFunction2<T, V> convertToVector;
    @NotNull
    private final UnaryFunction2<V, T> convertFromVector;

    public VectorConverter2(@NotNull UnaryFunction2<? super T, ? extends V> convertToVector, @NotNull UnaryFunction2<? super V, ? extends T> convertFromVector) {
        // This unchecked cast holds in use: a function accepting any supertype of T accepts every
        // T, and one returning a subtype of V returns a V.
        this.convertToVector = (UnaryFunction2<T, V>) (UnaryFunction2) convertToVector;
        this.convertFromVector = (UnaryFunction2<V, T>) (UnaryFunction2) convertFromVector;
    }

    @NotNull
    @Override
    public UnaryFunction2<V, T> getConvertFromVector() {
        return this.convertFromVector;
    }

    @NotNull
    @Override
    public UnaryFunction2<T, V> getConvertToVector() {
        return this.convertToVector;
    }
}
