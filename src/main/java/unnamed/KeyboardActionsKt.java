/*
 * Builds Compose KeyboardActions that pass the one onAction callback to all six handler slots.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class KeyboardActionsKt {
   @NotNull public static final KeyboardActions KeyboardActions(@NotNull UnaryFunction2<? super KeyboardScope, Unit> onAction) {
      return new KeyboardActions(onAction, onAction, onAction, onAction, onAction, onAction);
   }
}
