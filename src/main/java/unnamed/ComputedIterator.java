/*
 * Walks a chain lazily, computing each element from the one before and stopping when computeNext
 * returns null. A null seed gives an empty iterator.
 */
package unnamed;

import java.util.NoSuchElementException;
import androidx.annotation.Nullable;

@ExperimentalApi
@EmulationCompatible
public abstract class ComputedIterator<T extends Object> extends UnmodifiableIterator<T> {
   @Nullable
   private T nextOrNull;

   public ComputedIterator(@Nullable T firstOrNull) {
      super();
      this.nextOrNull = firstOrNull;
   }

   /**
    * Receives the element just handed out, which is never null. Returning null ends the iteration.
    */
   @Nullable
   public abstract T computeNext(T previous);

   @Override
   public final boolean hasNext() {
      return this.nextOrNull != null;
   }

   @Override
   public final T next() {
      T nextOrNull = this.nextOrNull;
      if (nextOrNull == null) {
         throw new NoSuchElementException();
      } else {
         // The successor is computed before the current element is returned, so hasNext can stay a
         // plain null check.
         this.nextOrNull = this.computeNext(nextOrNull);
         return nextOrNull;
      }
   }
}
