/*
 * A list iterator base whose add and set always throw UnsupportedOperationException; both are
 * final, so no subclass can override them to allow changes through the iterator.
 */
package unnamed;

import java.util.ListIterator;

@ExperimentalApi
@EmulationCompatible
public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E>
    implements ListIterator<E> {
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final void add(@UnknownNullability E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final void set(@UnknownNullability E e) {
    throw new UnsupportedOperationException();
  }
}
