package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * An iterator across the keys of an underlying iterator of map entries.
 */
public final class EntryKeyIterator extends AbstractEntryIterator {
  /**
   * Every element of inputIterator must be a Map.Entry, or transform throws ClassCastException.
   */
  public EntryKeyIterator(Iterator inputIterator) {
    super(inputIterator);
  }

  @Override
  public final Object transform(Object entry) {
    return ((Map.Entry) entry).getKey();
  }
}
