package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rx.internal.producers.SingleProducer;

/**
 * Convenience methods for converting Future objects to
 * an Observable sequence.
 */
public final class FutureObservables {

    /** Utility class. */
    private FutureObservables() {
        // Blocks reflective instantiation as well as the private constructor call.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns an OnSubscribe that emits the result of the
     * specified Future to the subscriber.
     *
     * <p>The Future is waited on when a Subscriber
     * subscribes.</p>
     *
     * @param <T> the value type
     * @param future the source Future instance
     * @return the new OnSubscribe instance
     */
    public static <T> Observable.OnSubscribe<T> toObservableFuture(final Future<? extends T> future) {
        return new FutureOnSubscribe<T>(future);
    }

    /**
     * Returns an OnSubscribe that emits the result of the
     * specified Future to the subscriber.
     *
     * <p>The Future is waited on when a Subscriber
     * subscribes.</p>
     *
     * <p>The Future will be waited at most the specified timeout duration.</p>
     *
     * @param future the source Future instance
     * @param time the maximum time to wait
     * @param unit the time unit
     * @return the new OnSubscribe instance
     */
    public static <T> Observable.OnSubscribe<T> toObservableFuture(final Future<? extends T> future, long time, TimeUnit unit) {
        return new FutureOnSubscribe<T>(future, time, unit);
    }

    /** The OnSubscribe implementation wrapping a Future. */
    public static class FutureOnSubscribe<T> implements Observable.OnSubscribe<T> {

        final Future<? extends T> that;
        /** The time to wait for future completion. */
        private final long time;
        /** The time unit of the waiting time for future completion. */
        private final TimeUnit unit;

        /**
         * Constructs from the source Future.
         * @param that the source future, not null (not verified)
         */
        public FutureOnSubscribe(Future<? extends T> that) {
            this.that = that;
            // A null unit means no timeout, so call() uses the untimed get() and time is ignored.
            this.time = 0;
            this.unit = null;
        }

        /**
         * Constructs from the source Future and its timeout parameters.
         * @param that the source future, not null (not verified)
         * @param time the maximum time to wait for a value
         * @param unit the time unit
         */
        public FutureOnSubscribe(Future<? extends T> that, long time, TimeUnit unit) {
            this.that = that;
            this.time = time;
            this.unit = unit;
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            // the implementation cancels the Future if the downstream unsubscribed.
            subscriber.add(Subscriptions.create(new Trigger() {
                @Override
                public void call() {
                    // Interrupts the task if it is still running. A Future that has already
                    // completed is left as it is.
                    that.cancel(true);
                }
            }));

            try {
                // no value is needed once the downstream has unsubscribed
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                TimeUnit u = unit;
                // Blocks the subscribing thread. The timed get throws TimeoutException when time
                // runs out, and the catch below handles it like any other failure.
                T value = u == null ? that.get() : that.get(time, u);

                // The producer emits the value and completes only once the downstream requests it.
                subscriber.setProducer(new SingleProducer<T>(subscriber, value));
            } catch (Throwable t) {
                // no error is reported once the downstream has unsubscribed
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                Exceptions.throwOrReport(t, subscriber);
            }
        }
    }
}
