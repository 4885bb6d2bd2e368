/*
 * Coroutine exception handler that forwards exception handling and each CoroutineContext operation
 * to the shared SingletonExceptionHandler.INSTANCE. Its equality and hash code match that
 * instance, so the wrapper and the instance compare alike.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDelegateContext implements CoroutineExceptionHandler {
    private final SingletonExceptionHandler delegate;

    public UnconfinedDelegateContext() {
        this.delegate = SingletonExceptionHandler.INSTANCE;
    }

    // Counts as equal to the shared handler as well as to any other wrapper around it
    @Override
    public boolean equals(@Nullable final Object o) {
        if (!(o instanceof UnconfinedDelegateContext)) {
            if (!(o instanceof SingletonExceptionHandler)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void handleException(@NotNull final CoroutineContext coroutineContext, @NotNull final Throwable t) {
        this.delegate.handleException(coroutineContext, t);
    }

    @Override
    public <R> R fold(final R r, @NotNull final Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return this.delegate.fold(r, function2);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull final CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        // Reports the delegate's key, so in a combined context this wrapper takes the same slot as
        // the shared handler.
        return this.delegate.getKey();
    }

    @Override
    public int hashCode() {
        // Hashes as the shared handler does, which keeps hashCode consistent with equals.
        return SingletonExceptionHandler.INSTANCE.hashCode();
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull final CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull final CoroutineContext coroutineContext) {
        // The combination is computed with the shared handler as receiver, so this wrapper itself
        // is not passed along.
        return this.delegate.plus(coroutineContext);
    }
}
