/*
 * Delays connecting a connectable source until a set number of subscribers has arrived, counting
 * arrivals in an atomic counter shared by all calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectOnNthSubscriber<T> implements Observable.OnSubscribe<T> {

    final ConnectableObservable<? extends T> source;
    final ConnectionAction<? super Subscription> connection;
    final int numberOfSubscribers;
    final AtomicInteger clients;

    public ConnectOnNthSubscriber(
            final ConnectableObservable<? extends T> source,
            final int numberOfSubscribers,
            final ConnectionAction<? super Subscription> connection) {
        if (numberOfSubscribers <= 0) {
            throw new IllegalArgumentException("numberOfSubscribers > 0 required");
        } else {
            this.source = source;
            this.numberOfSubscribers = numberOfSubscribers;
            this.connection = connection;
            this.clients = new AtomicInteger();
        }
    }

    @Override
    public void call(Subscriber<? super T> t) {
        source.unsafeSubscribe(Subscribers.wrap(t));
        // The subscriber is attached before the count rises. With numberOfSubscribers 2, the
        // second call subscribes and then connects. Only the call that makes the count exactly
        // equal connects, so later subscribers never trigger another connect.
        if (clients.incrementAndGet() == numberOfSubscribers) {
            source.connect(connection);
        }
    }
}
