package unnamed;

/**
 * Hooks that can replace the objects passed through subscription; every default returns its input unchanged.
 */
public abstract class ReactiveHooks2 {

    /**
     * Called when subscription starts; returns the subscription function to use.
     */
    public <T> ReactiveSource.OnSubscribe<T> onSubscribeStart(ReactiveSource<? extends T> source, ReactiveSource.OnSubscribe<T> onSubscribe) {
        // Each hook here passes its argument through unchanged, so a subclass overrides only the
        // hooks it needs and leaves the rest as is.
        return onSubscribe;
    }

    /**
     * Returns the subscription handed back to the subscriber.
     */
    public <T> Subscription onSubscribeReturn(Subscription subscription) {
        return subscription;
    }

    /**
     * Returns the error to report in place of one raised during subscription.
     */
    public <T> Throwable onSubscribeError(Throwable throwable) {
        return throwable;
    }

    /**
     * Returns the operator to use for a lift.
     */
    public <T, R> ReactiveSource.Operator<? extends R, ? super T> onLift(final ReactiveSource.Operator<? extends R, ? super T> operator) {
        return operator;
    }

    /**
     * Returns the subscription function to use on creation.
     */
    public <T> ReactiveHooks.Subscriber<T> onCreate(final ReactiveHooks.Subscriber<T> subscriber) {
        // This returns the very subscriber it was given, not a wrapper or copy.
        return subscriber;
    }
}
