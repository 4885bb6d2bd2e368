package unnamed;

/** A mutable {@link ReadableValue}. */
public interface MutableAtomicValue<T> extends ReadableValue<T>, WritableValue<T> {
  /**
   * Stores newValue only when the current value matches expected, and returns whether the store
   * happened.
   */
  boolean compareAndSet(T expected, T newValue);

  @Override
  T getValue();

  void setValue(T value);
}
