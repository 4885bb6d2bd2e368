/*
 * Holds one value together with the easing an animation should use for it. The value is fixed once
 * built, while the easing can be replaced through its setter. toPair turns the value into an
 * animation vector with the supplied function and pairs it with whatever easing is set when it is
 * called.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public abstract class AnimatedValueHolder<T> {
   public static final int $stable = 8;
   private final T value;
   @NotNull
   private Easing easing;

   // The marker parameter only sets this constructor apart from the private one.
   public AnimatedValueHolder(Object value, Easing easing, DefaultConstructorMarker marker) {
      // The cast to T is unchecked because of erasure, so a value of the wrong type shows up only
      // where it is later used.
      this((T) value, easing);
   }

   private AnimatedValueHolder(T value, Easing easing) {
      this.value = value;
      this.easing = easing;
   }

   @NotNull
   public final Easing getEasing$animation_core_release() {
      return this.easing;
   }

   public final T getValue$animation_core_release() {
      return this.value;
   }

   public final void setEasing$animation_core_release(@NotNull Easing easing) {
      this.easing = easing;
   }

   @NotNull
   public final <V extends AnimationVector> Pair<V, Easing> toPair$animation_core_release(@NotNull UnaryFunction2<? super T, ? extends V> convertToVector) {
      return TupleUtilsKt.to(convertToVector.invoke(this.value), this.easing);
   }
}
