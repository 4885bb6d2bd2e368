/*
 * Moves subscription to the source onto a worker from the given scheduler. call() takes a worker,
 * ties it to the subscriber so unsubscribing cancels it, and schedules a task that subscribes a
 * forwarding wrapper from the worker's thread. The wrapper releases the worker after onCompleted
 * or onError, and it routes backpressure requests from other threads back through the worker.
 */
package unnamed;

public final class SubscribeOnSubscribe<T> implements Observable.OnSubscribe<T> {
  final Scheduler scheduler;
  final Observable<T> source;

  @Override
  public void call(final Subscriber<? super T> subscriber) {
    final Scheduler.Worker2 inner = this.scheduler.createWorker();
    // Linking the worker to the subscriber lets a downstream unsubscribe also cancel the scheduled
    // subscription and any queued request tasks.
    subscriber.add(inner);

    inner.schedule(new Trigger() {
      @Override
      public void call() {
        // Records the worker thread that performs the subscription, for the thread check in
        // request().
        final Thread t = Thread.currentThread();

        Subscriber<T> wrapper = new Subscriber<T>(subscriber) {
            @Override
            public void onCompleted() {
                try {
                    subscriber.onCompleted();
                } finally {
                    // The finally releases the worker even when the downstream onCompleted throws,
                    // and onError does the same below.
                    inner.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable th) {
                try {
                    subscriber.onError(th);
                } finally {
                    inner.unsubscribe();
                }
            }

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }

            @Override
            public void setProducer(final RequestSink producer) {
                // Wraps the producer so that each request is issued either at once or on the
                // worker, depending on the calling thread.
                subscriber.setProducer(new RequestSink() {
                    @Override
                    public void request(final long n) {
                        // Requests from the subscribing thread go straight through; others are scheduled on the worker.
                        if (t == Thread.currentThread()) {
                            producer.request(n);
                        } else {
                            inner.schedule(new Trigger() {
                                @Override
                                public void call() {
                                    producer.request(n);
                                }
                            });
                        }
                    }
                });
            }
        };
        // unsafeSubscribe adds no safe-subscriber layer, so terminal events reach exactly the
        // wrapper methods above.
        SubscribeOnSubscribe.this.source.unsafeSubscribe(wrapper);
      }
    });
  }

  public SubscribeOnSubscribe(Observable<T> source, Scheduler scheduler) {
    this.scheduler = scheduler;
    this.source = source;
  }
}
