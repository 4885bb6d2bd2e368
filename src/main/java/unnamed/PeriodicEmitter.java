/*
 * RxJava 1 OnSubscribe that emits 0, 1, 2 and so on to each subscriber, first after initialDelay
 * and then every period in unit, on a worker from the given scheduler. The worker is tied to the
 * subscriber, so unsubscribing stops the timer, and an error in delivery stops the worker and
 * sends the error on.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicEmitter implements Observable.OnSubscribe<Long> {
    final long initialDelay;
    final long period;
    final Scheduler scheduler;
    final TimeUnit unit;

    public PeriodicEmitter(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super Long> child) {
        Scheduler.Worker worker = this.scheduler.createWorker();
        // Registering the worker with the subscriber makes unsubscription cancel the periodic
        // task.
        child.add(worker);
        worker.schedulePeriodically(new Trigger() {
            // Per subscription, starting at 0, so every subscriber gets its own sequence.
            long counter;

            @Override
            public void call() {
                try {
                    Subscriber subscriber = child;
                    long j = this.counter;
                    // Incremented before delivery, so a throwing onNext still advances the count.
                    this.counter = 1 + j;
                    subscriber.onNext(Long.valueOf(j));
                } catch (Throwable e) {
                    try {
                        worker.unsubscribe();
                    } finally {
                        // Runs in finally so the error is reported even if unsubscribing throws.
                        Exceptions.throwOrReport(e, child);
                    }
                }
            }
        }, this.initialDelay, this.period, this.unit);
    }
}
