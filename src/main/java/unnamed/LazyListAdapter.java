/*
 * Index-based iterator over a list; the base class tracks the position and each element is fetched
 * from the list on demand.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzaz;

public final class LazyListAdapter extends IndexedIterator {
   private final zzaz list;

   public LazyListAdapter(zzaz list, int initialIndex) {
      // The list size is read once here, so the iteration bound stays fixed even if the list later
      // changes.
      super(list.size(), initialIndex);
      this.list = list;
   }

   @Override
   public final Object elementAt(int index) {
      return this.list.get(index);
   }
}
