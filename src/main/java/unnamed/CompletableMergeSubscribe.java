/*
 * Subscribes to every completable source at once and completes the downstream subscriber after all
 * of them complete, or fails it on the first error and cancels the rest. A shared composite holds
 * each inner subscription, a counter tracks outstanding work, and a once flag lets only one
 * terminal signal reach the subscriber. Later errors go to the global plugin error handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeSubscribe implements CompletableSource.CompletableOnSubscribe {

    final CompletableSource[] sources;

    public CompletableMergeSubscribe(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSource.CompletableSubscriber subscriber) {
        final CompositeSubscription composite = new CompositeSubscription();

        // Starts at sources.length + 1 so that completions arriving during the loop cannot reach
        // zero early. For two sources it starts at 3, and two completions bring it to 1.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);
        final AtomicBoolean once = new AtomicBoolean();

        subscriber.onSubscribe(composite);

        for (CompletableSource c : sources) {
            // An error from an earlier source cancels the composite, and the remaining sources are
            // then left unsubscribed.
            if (composite.isUnsubscribed()) {
                return;
            }

            // A null source cancels everything already subscribed; if a terminal signal was
            // already sent, the NPE goes to the plugin handler instead.
            if (c == null) {
                composite.unsubscribe();
                NullPointerException npe = new NullPointerException("A completable source is null");
                if (once.compareAndSet(false, true)) {
                    subscriber.onError(npe);
                    return;
                } else {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(npe);
                    return;
                }
            }

            c.unsafeSubscribe(new CompletableSource.CompletableSubscriber() {
                @Override
                public void onCompleted() {
                    if (wip.decrementAndGet() == 0) {
                        if (once.compareAndSet(false, true)) {
                            subscriber.onCompleted();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    composite.unsubscribe();

                    if (once.compareAndSet(false, true)) {
                        subscriber.onError(e);
                    } else {
                        RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
                    }
                }

                @Override
                public void onSubscribe(Subscription d) {
                    composite.add(d);
                }
            });
        }

        // Releases the extra count. With no sources it takes the counter from 1 to 0 and completes
        // at once.
        if (wip.decrementAndGet() == 0) {
            if (once.compareAndSet(false, true)) {
                subscriber.onCompleted();
            }
        }
    }
}
