/*
 * Loading result of a LoadedValue. Callers can suspend on it with await or poll its value, its
 * error and its loading, success, failure and completion flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@DocumentedMarker
public interface LoadState2 extends ValueProvider2<LoadedValue> {
    @Nullable
    Object await(@NotNull Continuation<? super LoadedValue> continuation);

    @Nullable
    Throwable getError();

    @Nullable
    LoadedValue getValue();

    boolean isComplete();

    boolean isFailure();

    boolean isLoading();

    boolean isSuccess();
}
