/*
 * Walks the characters from a first to a last character, moving by a fixed step each time. It uses
 * a hasNext flag to report when it is exhausted, instead of comparing against the bound on each
 * call.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator extends CharIterator {
   private final int step;
   private final int finalElement;
   private boolean hasNext;
   private int next;

   public CharRangeIterator(char first, char last, int step) {
      this.step = step;
      this.finalElement = (int)last;
      boolean isNotEmpty = true;
      boolean isEmpty;
      // The range is empty when its bounds run against the direction of the step.
      if (step > 0) {
         isEmpty = Intrinsics.compare(first, last) > 0;
      } else {
         isEmpty = Intrinsics.compare(first, last) < 0;
      }

      if (isEmpty) {
         isNotEmpty = false;
      }

      this.hasNext = isNotEmpty;
      // An empty range starts at the last element with hasNext false, so the first nextChar call
      // throws at once.
      this.next = !isNotEmpty ? this.finalElement : (int)first;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public char nextChar() {
      int next = this.next;
      // Reaching the last element clears hasNext instead of stepping, so that element is returned
      // exactly once; e.g. 'a' to 'c' with step 1 yields a, b, c, and a fourth call throws.
      if (next == this.finalElement) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = this.step + next;
      }

      return (char)next;
   }
}
