package unnamed;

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
  @MaybeNull
  T get();
}
