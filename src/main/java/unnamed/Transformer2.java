package unnamed;

import androidx.annotation.Nullable;

/**
 * A functional interface (callback) that transforms a value.
 */
public interface Transformer2<I, O> {
  /**
   * May return null for any input.
   */
  @Nullable
  O invoke(I value);
}
