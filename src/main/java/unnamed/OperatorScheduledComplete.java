package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * This operator is added to an `Observable` using a [lift] operation. It will trigger a `onComplete` event to the downstream subscribers
 * after the set [time] on the given [scheduler]. Events received in the meantime are passed through.
 *
 * @param <T> the value types that flow through this `Observable`
 */
public final class OperatorScheduledComplete<T> implements Observable.Operator<T, T> {

    final long time;
    final TimeUnit unit;
    final Scheduler scheduler;

    /**
     * A `Subscriber` that forwards all events to the child and completes it when the scheduled task runs.
     * It unsubscribes itself after onComplete and onError.
     */
    public static final class DelayedSubscriber<T> extends Subscriber<T> implements Trigger {

        final Subscriber<? super T> child;

        public DelayedSubscriber(Subscriber<? super T> child) {
            // super(child) shares the child's subscription list, so unsubscribing this subscriber
            // also releases the child's resources.
            super(child);
            this.child = child;
        }

        @Override
        public void call() {
            // The timer completes downstream even while the source is still emitting.
            onCompleted();
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
            // Unsubscribing after the terminal event stops the source from sending further items.
            unsubscribe();
        }

        @Override
        public void onError(Throwable throwable) {
            child.onError(throwable);
            unsubscribe();
        }

        @Override
        public void onNext(T t) {
            child.onNext(t);
        }
    }

    public OperatorScheduledComplete(long time, TimeUnit unit, Scheduler scheduler) {
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * The method that gets invoked when somebody subscribes to the resulting `Observable` after this operator transformed it.
     * The function creates a new `Subscriber` and schedules its onComplete event after the set time.
     *
     * @param subscriber The downstream subscriber being subscribed to the produced `Observable`
     * @return a new Subscriber that will be used when subscribing to the source `Observable`.
     */
    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        Scheduler.Worker worker = scheduler.createWorker();
        // The worker is tied to the downstream subscription, so unsubscribing downstream cancels
        // the pending completion.
        subscriber.add(worker);
        // SafeSubscriber drops events after the first terminal one. This matters when the source
        // ends and the timer still fires, or the reverse.
        DelayedSubscriber<T> delayedSubscriber = new DelayedSubscriber<>(new SafeSubscriber<T>(subscriber));
        // The delay counts from subscription, not from the first item.
        worker.schedule(delayedSubscriber, time, unit);
        return delayedSubscriber;
    }
}
