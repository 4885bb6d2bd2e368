/*
 * Abstract typed store keyed by ModifierLocal, with get, set and contains operations whose storage
 * subclasses supply. The type parameter ties each value to its key.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
   parameters = 1
)
public abstract class ModifierLocalMap {
   public static final int $stable = 0;

   @org.jetbrains.annotations.Nullable
   public abstract <T> T get$ui_release(@org.jetbrains.annotations.NotNull ModifierLocal<T> key);

   public abstract <T> void set$ui_release(@org.jetbrains.annotations.NotNull ModifierLocal<T> key, T value);

   public abstract boolean contains$ui_release(@org.jetbrains.annotations.NotNull ModifierLocal<?> key);

   /**
    * Code outside this class can create an instance only through this constructor, which requires
    * the marker argument and then delegates to the private one.
    */
   public ModifierLocalMap(DefaultConstructorMarker marker) {
      this();
   }

   private ModifierLocalMap() {
   }
}
