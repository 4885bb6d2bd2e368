/*
 * A StateFlow whose value can also be written, including atomically through compare-and-set.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A mutable {@link StateFlow}. */
public interface MutableAtomicValue<T> extends StateFlow<T>, WritableValue<T> {
  boolean compareAndSet(T expected, T newValue);

  @Override
  T getValue();

  void setValue(T value);
}
