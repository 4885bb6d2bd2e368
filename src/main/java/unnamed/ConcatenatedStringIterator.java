/*
 * Walks two iterators in turn, wrapping each element in zzas: Integers from the first as their
 * decimal text, Strings from the second unchanged. The first is drained before the second is read.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaf;
import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedStringIterator implements Iterator {
  private final Iterator firstIterator;
  private final Iterator secondIterator;

  public ConcatenatedStringIterator(zzaf metadata, Iterator firstIterator, Iterator secondIterator) {
    this.firstIterator = firstIterator;
    this.secondIterator = secondIterator;
  }

  @Override
  public final boolean hasNext() {
    if (firstIterator.hasNext()) return true;
    return secondIterator.hasNext();
  }

  @Override
  public final Object next() {
    if (firstIterator.hasNext()) {
      // The casts assume the first yields Integers and the second Strings; other types throw
      // ClassCastException.
      return new zzas(((Integer) firstIterator.next()).toString());
    }
    if (secondIterator.hasNext()) {
      return new zzas((String) secondIterator.next());
    }
    // Both sources exhausted, as the Iterator contract requires.
    throw new NoSuchElementException();
  }
}
