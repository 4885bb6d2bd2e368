/*
 * Converts between java.util.concurrent executors and kotlinx coroutine dispatchers in both
 * directions. The Executor overload of from and asExecutor undo each other's wrappers, so a
 * dispatcher turned into an executor and back is the same dispatcher object, not a stack of
 * wrappers. The ExecutorService overload has no such check.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import org.jetbrains.annotations.NotNull;

public final class CoroutineDispatchers {
    @NotNull
    @JvmName(name = "from")
    public static final ExecutorCoroutineDispatcher from(@NotNull ExecutorService executorService) {
        // Always builds a new wrapper, so two calls on one service give two distinct dispatchers
        // sharing that service.
        return new ExecutorCoroutineDispatcherImpl(executorService);
    }

    @NotNull
    @JvmName(name = "from")
    public static final CoroutineDispatcher from(@NotNull Executor executor) {
        // An executor that already wraps a dispatcher is unwrapped instead of wrapped again
        DispatcherExecutor dispatcherExecutor = executor instanceof DispatcherExecutor ? (DispatcherExecutor) executor : null;
        CoroutineDispatcher coroutineDispatcher = dispatcherExecutor != null ? dispatcherExecutor.dispatcher : null;
        // A wrapper whose dispatcher field is null falls through to a fresh wrapper.
        return coroutineDispatcher == null ? new ExecutorCoroutineDispatcherImpl(executor) : coroutineDispatcher;
    }

    /**
     * Empty body; it exists only to carry the ApiMarker annotation.
     */
    @ApiMarker
    public static void CloseableCoroutineDispatcher$annotations() {
    }

    @NotNull
    public static final Executor asExecutor(@NotNull CoroutineDispatcher dispatcherExecutor) {
        // A dispatcher backed by an executor hands out that executor directly
        ExecutorCoroutineDispatcher executorCoroutineDispatcher = dispatcherExecutor instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) dispatcherExecutor : null;
        Executor executor = executorCoroutineDispatcher != null ? executorCoroutineDispatcher.getExecutor() : null;
        // Other dispatchers get a new adapter, so repeated calls on the same dispatcher give
        // distinct executors.
        return executor == null ? new DispatcherExecutor(dispatcherExecutor) : executor;
    }
}
