/*
 * Iterates over a zzee by passing its size and a start index to IndexedIterator and reading each
 * element through get.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzee;

public final class ListElementIterator<E> extends IndexedIterator<E> {

  private final zzee<E> source;

  public ListElementIterator(zzee<E> source, int index) {
    super(source.size(), index);
    this.source = source;
  }

  @Override
  public final E elementAt(int index) {
    return this.source.get(index);
  }
}
