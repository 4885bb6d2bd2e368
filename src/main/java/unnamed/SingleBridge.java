package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Use this bridge to allow use in java code, by getting a future.
 *
 * @param <T> the type of item to observe by the single
 */
@PublicApi
public class SingleBridge<T> {
    /**
     * Creates a new single bridge from a single, so you can get values from this single.
     *
     * @param single the single to bridge
     * @param <T>    the type of item to observe by the single
     * @return a non null instance of this single bridge
     */
    @PublicApi
    public static <T> SingleBridge<T> from(SingleSource<? extends T> single) {
        return new SingleBridge<>(single);
    }

    private final SingleSource<? extends T> single;

    private SingleBridge(SingleSource<? extends T> single) {
        this.single = single;
    }

    /**
     * Creates a future of the observable from the single.
     *
     * @return a non null future from the single
     */
    @PublicApi
    public Future<T> toFuture() {
        return ObservableFutures.toFuture(single.toObservable());
    }

    /**
     * Return the single's value as a (blocking) call.
     *
     * @return the single's value
     */
    @PublicApi
    public T value() {
        // The callbacks may run on another thread, so results cross over through atomic
        // references.
        final AtomicReference<T> returnItem = new AtomicReference<T>();
        final AtomicReference<Throwable> returnException = new AtomicReference<Throwable>();

        final CountDownLatch latch = new CountDownLatch(1);

        // Each callback counts the latch down once, so the wait ends on either success or error.
        BlockingSupport.awaitForComplete(latch, single.subscribe(new SingleCallback<T>() {
            @Override
            public void onSuccess(T item) {
                returnItem.set(item);
                latch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                returnException.set(error);
                latch.countDown();
            }
        }));

        Throwable e = returnException.get();

        // A recorded error wins; the item is returned only when no error was set.
        if (e != null) {
            if (e instanceof RuntimeException) {
                // Runtime exceptions are rethrown unchanged so callers see the original type.
                throw (RuntimeException) e;
            }
            // anything that is not a RuntimeException gets wrapped
            throw new RuntimeException(e);
        }

        return returnItem.get();
    }
}
