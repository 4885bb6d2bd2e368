package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@link ValueAnimationSpec} that can be turned into a vectorized animation.
 */
public interface Vectorizable<T> extends ValueAnimationSpec<T> {
  /**
   * Returns a vectorized animation for values converted by {@code converter}.
   */
  @NonNull
  public <V extends AnimationVector> VectorizedAnimation<V> vectorize(@NonNull VectorConverter<T, V> converter);
}
