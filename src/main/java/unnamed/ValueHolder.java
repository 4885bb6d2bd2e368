/*
 * Mutable box for one nullable value: getValue returns whatever the constructor or the most recent
 * setValue stored.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ValueHolder {
   public static final int $stable = 8;
   @Nullable
   private Object value;

   public ValueHolder(@Nullable Object value) {
      this.value = value;
   }

   @Nullable
   public final Object getValue() {
      return this.value;
   }

   public final void setValue(@Nullable Object value) {
      this.value = value;
   }
}
