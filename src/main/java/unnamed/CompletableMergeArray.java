/*
 * Subscribes to every source in the array at once and signals the downstream subscriber once all
 * of them have finished. It completes normally if none failed, or reports the collected errors
 * otherwise. All inner subscriptions go into one CompositeSubscription that is handed downstream
 * first. A shared counter and a concurrent error queue decide which callback terminates.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray implements CompletableSource.CompletableOnSubscribe {
    final CompletableSource[] sources;

    public CompletableMergeArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSource.CompletableSubscriber subscriber) {
        final CompositeSubscription set = new CompositeSubscription();
        // Starts at length + 1, and this method holds the extra count until after the loop. That
        // keeps a source finishing during subscription from terminating early. For example, two
        // sources start wip at 3.
        final AtomicInteger wip = new AtomicInteger(this.sources.length + 1);
        final Queue<Throwable> errors = new ConcurrentLinkedQueue<Throwable>();

        subscriber.onSubscribe(set);
        for (CompletableSource c : sources) {
            // Stops subscribing further sources once downstream has unsubscribed the set.
            if (set.isUnsubscribed()) {
                return;
            }
            if (c == null) {
                // A null entry counts as a failed source: its error is queued and its count
                // released without subscribing anything.
                errors.offer(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }

            c.unsafeSubscribe(new CompletableSource.CompletableSubscriber() {
                @Override
                public void onCompleted() {
                    tryTerminate();
                }

                public void tryTerminate() {
                    // Only the call that brings the counter to zero terminates, so exactly one
                    // terminal signal is sent.
                    if (wip.decrementAndGet() == 0) {
                        if (errors.isEmpty()) {
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(CompletableMerge.collectErrors(errors));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    errors.offer(e);
                    tryTerminate();
                }

                @Override
                public void onSubscribe(Subscription d) {
                    set.add(d);
                }
            });
        }
        // Releases the extra count; with an empty array this reaches zero here and completes
        // immediately.
        if (wip.decrementAndGet() == 0) {
            if (errors.isEmpty()) {
                subscriber.onCompleted();
            } else {
                subscriber.onError(CompletableMerge.collectErrors(errors));
            }
        }
    }
}
