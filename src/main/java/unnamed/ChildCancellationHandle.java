/*
 * Interface for a handle that can report its parent, which may be null, and takes a child's
 * cancellation cause, returning a boolean; it is marked internal and deprecated at error level.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated(
   message = "This is internal API and may be removed in the future releases",
   level = DeprecationLevel.ERROR
)
@InternalApiMarker
public interface ChildCancellationHandle extends CoroutineHandle {
   @Nullable
   kotlinx.coroutines.t getParent();

   @InternalApiMarker
   boolean childCancelled(@NonNull Throwable cause);

   public static final class Companion {
      @InternalApiMarker
      public static void getParent$annotations() {
      }
   }
}
