package unnamed;

/**
 * A ConnectableObservable resembles an ordinary {@link Observable}, except that it does not begin
 * emitting items when it is subscribed to, but only when its {@code connect()} method is called.
 *
 * @param <T> the type of items emitted by the ConnectableObservable
 */
public abstract class ConnectableObservable<T> extends Observable<T> {

    /**
     * Returns an Observable that stays connected to this ConnectableObservable as long as there
     * is at least one subscription to this ConnectableObservable.
     *
     */
    public Observable<T> refCount() {
        // Each subscription to the returned Observable is handled by RefCountOnSubscribe over this
        // source.
        return Observable.create(new RefCountOnSubscribe<>(this));
    }

    /**
     * Returns an Observable that automatically connects to this ConnectableObservable when the first subscriber subscribes.
     *
     */
    @ReturnsResult
    public Observable<T> autoConnect() {
        // With one subscriber, the connection is made when the first one subscribes.
        return autoConnect(1);
    }

    /**
     * Connects to this ConnectableObservable and returns the resultant subscription.
     *
     */
    public final Subscription connect() {
        // The one-element array lets the anonymous action hand the subscription back. It stays
        // null unless connect(action) calls it before returning.
        final Subscription[] out = new Subscription[1];
        connect(new ConnectionAction<Subscription>() {
            @Override
            public void call(Subscription t1) {
                out[0] = t1;
            }
        });
        return out[0];
    }

    /**
     * Returns an {@code Observable} that connects to this {@code ConnectableObservable} once the given
     * number of subscribers have subscribed.
     *
     * @param numberOfSubscribers the number of subscribers to await before connecting
     * @return an {@link Observable}
     */
    @ReturnsResult
    public Observable<T> autoConnect(int numberOfSubscribers) {
        // The connection Subscription goes to an empty action, so the caller gets no handle for
        // disconnecting.
        return autoConnect(numberOfSubscribers, Actions.empty());
    }

    /**
     * Returns an {@code Observable} that connects to this {@code ConnectableObservable} once the given
     * number of subscribers have subscribed.
     *
     * @param numberOfSubscribers the number of subscribers to await before calling connect
     *                            on the ConnectableObservable. A non-positive value indicates
     *                            an immediate connection.
     * @param connection          the callback that will receive the Subscription representing the
     *                            established connection
     * @return an {@link Observable}
     */
    @ReturnsResult
    public Observable<T> autoConnect(int numberOfSubscribers, ConnectionAction<? super Subscription> connection) {
        // A count of zero or less connects at once and returns this object itself rather than a
        // wrapper.
        if (numberOfSubscribers <= 0) {
            this.connect(connection);
            return this;
        }
        return Observable.create(new ConnectOnNthSubscriber<>(this, numberOfSubscribers, connection));
    }

    public ConnectableObservable(Observable.OnSubscribe<T> observableSubscriber) {
        super(observableSubscriber);
    }

    /**
     * Instructs the ConnectableObservable to begin emitting the items from its underlying
     * {@link Observable}.
     *
     * @param connection the ConnectionAction that receives the Subscription representing the
     *                   connection
     */
    public abstract void connect(ConnectionAction<? super Subscription> connection);
}
