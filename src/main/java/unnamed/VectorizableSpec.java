/*
 * A spec that turns into a vectorized form for any vector type, using a converter from T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VectorizableSpec<T> extends Vectorizable<T> {
    @NotNull
    <V extends AnimationVector> VectorizedResult<V> vectorize(@NotNull VectorConverter<T, V> vectorConverter);
}
