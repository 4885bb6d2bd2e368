/*
 * Abstract executor base whose three submit overloads return the delegate's ListenableFuture as
 * is. Subclasses only supply delegate() and override whichever calls they want to intercept.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * An executor service that forwards all submissions to the {@link ListenableExecutorService}
 * returned by {@link #delegate()}.
 */
@ReturnValueMarker
@PlatformMarker
@InternalMarker
public abstract class ForwardingListeningExecutorService extends DelegatingExecutorService implements ListenableExecutorService {
    @Override
    public abstract ListenableExecutorService delegate();

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        return delegate().submit(task);
    }

    @Override
    public ListenableFuture<?> submit(Runnable runnable) {
        return delegate().submit(runnable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, @NullnessMarker T result) {
        // result becomes the future's value once the task completes normally.
        return delegate().submit(task, result);
    }
}
