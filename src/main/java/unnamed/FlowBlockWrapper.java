/*
 * Stores the suspending block given to the constructor: a function of a DeepRecursiveScope, an
 * input value and a continuation. The getter hands that block back unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@ExperimentalApiMarker(
   markerClass = {kotlin.b.class}
)
@SinceVersion(
   version = "1.7"
)
public final class FlowBlockWrapper<T, R> {
   @NonNull
   private final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> block;

   public FlowBlockWrapper(@NonNull Function3<? super DeepRecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
      super();
      // Throws at once on a null block instead of failing later, when the block is called.
      Intrinsics.checkNotNullParameter(block, "block");
      // An unchecked cast narrows the wildcard parameter type to the exact stored type.
      this.block = (Function3)block;
   }

   @NonNull
   public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock$kotlin_stdlib() {
      return this.block;
   }
}
