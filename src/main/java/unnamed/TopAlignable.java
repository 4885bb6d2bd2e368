/*
 * Abstract base exposing a read-only top-alignment flag. The public constructor taking a
 * DefaultConstructorMarker delegates to the private no-argument one, which leaves the flag false.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
        parameters = 1
)
public abstract class TopAlignable {
   public static final int $stable = 0;
   private boolean shouldBeTopAligned;

   public TopAlignable(DefaultConstructorMarker marker) {
      this();
   }

   private TopAlignable() {
   }

   public boolean getShouldBeTopAligned() {
      return this.shouldBeTopAligned;
   }
}
