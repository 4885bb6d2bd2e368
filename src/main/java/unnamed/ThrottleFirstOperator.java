/*
 * Forwards the first item, then drops items until the interval has passed since the last forwarded
 * one, timed by the scheduler's clock; completion and errors pass straight through.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ThrottleFirstOperator<T> implements Observable.Operator<T, T> {
    final Scheduler scheduler;
    /**
     * Interval converted to milliseconds once at construction.
     */
    final long timeInMilliseconds;

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {
            // Held per wrapping subscriber, so each subscription throttles on its own.
            private long lastOnNext = -1L;

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T item) {
                // With 1000 ms and items at 0, 400, 1000 and 1500, only 0 and 1000 pass: 400 and
                // 1500 are each less than 1000 ms after the last forwarded item, and exactly 1000
                // passes because the check uses >=.
                long now = scheduler.now();
                // Minus one means nothing has been passed yet, so the first item always goes through.
                if(lastOnNext == -1L || now - lastOnNext >= timeInMilliseconds) {
                    lastOnNext = now;
                    subscriber.onNext(item);
                }
            }

            @Override
            public void onStart() {
                // Asks upstream for unlimited items so dropped ones never leave the stream waiting
                // on demand.
                request(Long.MAX_VALUE);
            }
        };
    }

    public ThrottleFirstOperator(long time, TimeUnit timeUnit, Scheduler scheduler) {
        this.timeInMilliseconds = timeUnit.toMillis(time);
        this.scheduler = scheduler;
    }

}
