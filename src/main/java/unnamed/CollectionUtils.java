/*
 * Linear searches over an Iterable that stop at the first element passing the predicate. A null
 * collection counts as no match, and findFirst also returns null when the matching element is
 * itself null.
 */
package unnamed;

import java.util.function.Predicate;

@Deprecated
public class CollectionUtils {

  public static <T> boolean exists(Iterable<T> collection, Predicate<T> predicate) {
    if (collection == null) {
      return false;
    }

    for (T element : collection) {
      if (predicate.test(element)) {
        return true;
      }
    }

    return false;
  }

  public static <T> T findFirst(Iterable<T> collection, Predicate<T> predicate) {
    if (collection == null) {
      return null;
    }

    for (T element : collection) {
      if (predicate.test(element)) {
        return element;
      }
    }

    return null;
  }
}
