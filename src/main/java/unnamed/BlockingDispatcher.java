/*
 * Coroutine dispatcher that runs work on the default scheduler under the blocking task context.
 * The constructor is private, so the single INSTANCE is the only way to get one. dispatch and
 * dispatchYield make the same scheduler call and differ only in the final flag, false versus true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;

// Dispatches every task to the shared scheduler as a blocking task.
public final class BlockingDispatcher extends CoroutineDispatcher {
    @NotNull
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    private BlockingDispatcher() {
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, TasksKt.BlockingContext, false);
    }

    @Override
    @InternalApiMarker
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, TasksKt.BlockingContext, true);
    }

    @NotNull
    @Override
    @ExperimentalMarker
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A request for at least the pool size returns this dispatcher itself instead of a limited
        // wrapper.
        if (parallelism >= TasksKt.MAX_POOL_SIZE) return this;
        return super.limitedParallelism(parallelism);
    }
}
