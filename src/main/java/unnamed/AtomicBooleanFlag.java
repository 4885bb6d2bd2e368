/*
 * Wraps an AtomicInteger as a boolean flag with atomic compare-and-set, storing false as 0 and
 * true as 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.NotNull;

public final class AtomicBooleanFlag {
   @NotNull
   private final AtomicInteger atom;

   public AtomicBooleanFlag(boolean initialValue) {
      atom = new AtomicInteger(boolToInt(initialValue));
   }

   private final int boolToInt(boolean value) {
      return !value ? 0 : 1;
   }

   public final boolean compareAndSet(boolean expect, boolean update) {
      return atom.compareAndSet(boolToInt(expect), boolToInt(update));
   }

   public final boolean getValue() {
      // Any nonzero stored value reads as true, though these methods only ever store 0 or 1.
      return AtomicIntegerExtensionsKt.getValue(atom) != 0;
   }

   public final void setValue(boolean value) {
      AtomicIntegerExtensionsKt.setValue(atom, boolToInt(value));
   }
}
