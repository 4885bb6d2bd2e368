/*
 * Operator that runs the given Trigger each time a subscriber attaches, then passes that
 * subscriber on wrapped, keeping the element type.
 */
package unnamed;

public class SubscribeOperator<T> implements Observable.Operator<T, T> {
    private final Trigger subscribe;

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        subscribe.call();
        return Subscribers.wrap(subscriber);
    }

    public SubscribeOperator(final Trigger subscribe) {
        this.subscribe = subscribe;
    }

}
