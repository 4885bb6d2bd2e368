/*
 * Implements Future by sending each of its methods to the future returned by the abstract delegate
 * method, which subclasses supply. The nested subclass holds one fixed delegate, given at
 * construction. Its final delegate method returns that delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Immutable
@EmulationCompatible
public abstract class ForwardingFuture<V>
extends FutureBase
implements Future<V> {

    @Override
    @ThrowsMarker
    @MutationMethod
    public V get()
    throws InterruptedException, ExecutionException {
        // Blocks until the delegate completes, and its exceptions propagate unchanged.
        return this.delegate().get();
    }

    @Override
    @ThrowsMarker
    @MutationMethod
    public V get(long timeout, TimeUnit unit)
    throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate().get(timeout, unit);
    }

    @Override
    @MutationMethod
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public abstract Future<? extends V> delegate();

    @Override
    public boolean isCancelled() {
        return this.delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate().isDone();
    }

    public static abstract class DelegatingFutureImpl<V> extends ForwardingFuture<V> {
        private final Future<V> delegate;

        @Override
        public final Future<V> delegate() {
            return this.delegate;
        }

        public DelegatingFutureImpl(Future<V> future) {
            // The field is final, so delegate() returns this same future for the object's whole
            // lifetime.
            this.delegate = NullChecks.checkNotNull(future);
        }
    }
}
