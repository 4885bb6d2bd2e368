/*
 * Collects elements into one list, added one at a time or unpacked from an array, collection,
 * iterable or iterator, and then copies them into an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadBuilder {

  private final ArrayList<Object> list;

  public SpreadBuilder(int size) {
    this.list = new ArrayList<Object>(size);
  }

  public void add(final Object element) {
    this.list.add(element);
  }

  /**
   * Null adds nothing. Any other type throws UnsupportedOperationException, and so do primitive
   * arrays, since they are not Object[].
   */
  public void addSpread(Object element) {
    if (element == null) {
      // nothing to spread
    } else if (element instanceof Object[]) {
      Object[] array = (Object[]) element;
      if (array.length > 0) {
        // Grows capacity once for the whole array instead of element by element.
        this.list.ensureCapacity(this.list.size() + array.length);
        Collections.addAll(this.list, array);
      }
    } else if (element instanceof Collection) {
      this.list.addAll((Collection<?>) element);
    } else if (element instanceof Iterable) {
      for (Object item : (Iterable<?>) element) {
        this.list.add(item);
      }
    } else if (element instanceof Iterator) {
      // The iterator is consumed and cannot be reused afterwards.
      Iterator<?> iterator = (Iterator<?>) element;
      while (iterator.hasNext()) {
        this.list.add(iterator.next());
      }
    } else {
      throw new UnsupportedOperationException(
          "Don't know how to spread " + element.getClass());
    }
  }

  public int size() {
    return this.list.size();
  }

  /**
   * If the given array is large enough it is filled, with null written after the last element;
   * otherwise a new array of the same runtime type is returned.
   */
  public Object[] toArray(Object[] array) {
    return this.list.toArray(array);
  }
}
