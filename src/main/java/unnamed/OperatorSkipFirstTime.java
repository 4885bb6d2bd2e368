/*
 * Drops every onNext that arrives before a delay has passed since subscription, and passes later
 * values, errors and completion straight through. A scheduler worker flips a shared AtomicBoolean
 * when the delay ends; the atomic carries that flag from the worker's thread to whichever thread
 * emits.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OperatorSkipFirstTime<T> implements Observable.Operator<T, T> {
    final long time;
    final TimeUnit unit;
    final Scheduler scheduler;

    public OperatorSkipFirstTime(long time, TimeUnit unit, Scheduler scheduler) {
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        Scheduler.Worker worker = this.scheduler.createWorker();
        child.add(worker);
        final AtomicBoolean gate = new AtomicBoolean();
        worker.schedule(new Action0() {
            @Override
            public void call() {
                gate.set(true);
            }
        }, this.time, this.unit);
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T t) {
                // With time 2 and SECONDS, a value emitted at 1s is dropped and one emitted at 3s
                // is forwarded.
                if (gate.get()) {
                    child.onNext(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    child.onError(e);
                } finally {
                    // Unsubscribes after the terminal event even if the child throws.
                    unsubscribe();
                }
            }

            @Override
            public void onCompleted() {
                try {
                    child.onCompleted();
                } finally {
                    unsubscribe();
                }
            }
        };
    }
}
