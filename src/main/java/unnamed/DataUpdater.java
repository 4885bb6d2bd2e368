/*
 * Coroutine-style update: the transformer maps the current value to a new one, and updateData
 * completes through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface DataUpdater<T> {

  @Nullable
  Object updateData(@NotNull Function2<? super T, ? super Continuation<? super T>, ? extends Object> transformer, @NotNull Continuation<? super T> continuation);
}
