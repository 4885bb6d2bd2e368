/*
 * Coroutine built on BaseCoroutine with the given context and continuation, differing only in how
 * it answers child cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellingCoroutine<T> extends BaseCoroutine<T> {
    public NonCancellingCoroutine(@NonNull CoroutineContext coroutineContext, @NonNull Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NonNull Throwable cause) {
        // False for every cause.
        return false;
    }
}
