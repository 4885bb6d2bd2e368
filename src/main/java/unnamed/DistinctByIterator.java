/*
 * Filters a source iterator lazily, passing on an element only when the key computed for it has
 * not appeared before, so the first element for each key wins. Keys stay in a HashSet for the
 * iterator's whole lifetime, so memory grows with the number of distinct keys.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class DistinctByIterator<T, K> extends AbstractIterator<T> {
   @NonNull
   private final Iterator<T> source;
   @NonNull
   private final UnaryFunction2<T, K> keySelector;
   @NonNull
   private final HashSet<K> observed;

   public DistinctByIterator(@NonNull Iterator<? extends T> source, @NonNull UnaryFunction2<? super T, ? extends K> keySelector) {
      super();
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(keySelector, "keySelector");
      this.source = (Iterator<T>) source;
      this.keySelector = (UnaryFunction2<T, K>) keySelector;
      this.observed = new HashSet<>();
   }

   // Emits only the elements whose key has not been seen before.
   @Override
   public void computeNext() {
      while(true) {
         if (this.source.hasNext()) {
            T next = this.source.next();
            K key = this.keySelector.invoke(next);
            // HashSet.add returns false for a key already present, so that element is skipped and
            // the loop pulls the next one; e.g. keys 1, 2, 1 yield only the first two elements.
            if (!this.observed.add(key)) {
               continue;
            }

            this.setNext(next);
            return;
         }

         // With the source exhausted, done() marks the iteration finished, so hasNext then reports
         // false.
         this.done();
         return;
      }
   }
}
