/*
 * Walks an array from front to back, acting as both Iterator and single-use Iterable over one
 * shared cursor; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Convenience iterator for anything passed as an array */
public class ArrayIterator2<T> implements Iterator<T>, Iterable<T> {
  private final T[] array;
  private int index;
  public ArrayIterator2(T[] array) {
    this.array = array;
    this.index = 0;
  }

  @Override
  public boolean hasNext() {
    return this.index < array.length;
  }

  @Override
  public Iterator<T> iterator() {
    // Returns itself, so a second for-each loop sees no elements once the first has finished.
    return this;
  }

  @Override
  public T next() {
    if (this.index >= array.length) {
      throw new NoSuchElementException();
    }
    return array[this.index++];
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
