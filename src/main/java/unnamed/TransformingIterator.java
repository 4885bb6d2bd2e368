package unnamed;

import dagger.internal.Preconditions;
import java.util.Iterator;

/**
 * An iterator that applies {@link #transform} to each element taken from a backing iterator.
 *
 * @param <F> The type from which the value should be transformed.
 * @param <T> The type that the value should be transformed into.
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible
public abstract class TransformingIterator<F, T> implements Iterator<T> {
  /**
   * The iterator from which the values to transform are taken.
   */
  final Iterator<? extends F> backingIterator;

  /**
   * Constructs a {@link TransformingIterator} from a given backing iterator.
   * <p>
   * Values to transform will be taken from {@code backingIterator}.
   *
   * @param backingIterator The iterator from which the values to transform are taken.
   * @see #backingIterator
   */
  public TransformingIterator(Iterator<? extends F> backingIterator) {
    this.backingIterator = Preconditions.checkNotNull(backingIterator);
  }

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  @ParametricNullness
  public final T next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    backingIterator.remove();
  }

  /**
   * Transforms the value of type {@code F} into a value of type {@code T}.
   *
   * @param from The "from" value of type {@code F} to transform into a {@code T}.
   * @return Some value of type {@code T} which is the transformation of {@code from}.
   */
  @ParametricNullness
  public abstract T transform(@ParametricNullness F from);
}
