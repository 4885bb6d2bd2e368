package unnamed;

import androidx.annotation.Nullable;

/**
 * get may return null, so callers must handle a missing value.
 */
@Keep
@EmulationCompatible
public interface Supplier<T> {
  /**
   * Gets the current value.
   * @return the current value
   */
  @Nullable
  T get();
}
