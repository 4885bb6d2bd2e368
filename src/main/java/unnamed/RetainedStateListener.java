/*
 * Callbacks for retained-state lifecycle events (deactivating, releasing), for deferred side
 * effects and for remember and forget events.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface RetainedStateListener {
  void deactivating(@NotNull RetainedState state);

  void releasing(@NotNull RetainedState state);

  void sideEffect(@NotNull Function0<Unit> sideEffect);

  void remembering(@NotNull MemoryEventListener remember);

  void forgetting(@NotNull MemoryEventListener forget);
}
