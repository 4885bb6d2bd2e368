/*
 * Holds one replaceable Subscription and unsubscribes it when it is replaced or when the holder
 * itself is unsubscribed. State is an immutable pair of flag and subscription kept in an
 * AtomicReference. Compare-and-set retry loops update it, so concurrent set and unsubscribe calls
 * each act on one snapshot. Once unsubscribed, the flag stays true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialSubscription implements Subscription {
    /**
     * Starts with an empty placeholder, so the first set has an existing subscription to
     * unsubscribe.
     */
    final AtomicReference<State2> state = new AtomicReference<>(new State2(false, Subscriptions.empty()));

    public static final class State2 {
        final boolean isUnsubscribed;
        final Subscription subscription;

        public State2(boolean isUnsubscribed, Subscription subscription) {
            this.isUnsubscribed = isUnsubscribed;
            this.subscription = subscription;
        }

        public State2 set(Subscription subscription) {
            return new State2(this.isUnsubscribed, subscription);
        }

        public State2 unsubscribe() {
            return new State2(true, this.subscription);
        }
    }

    public Subscription get() {
        return this.state.get().subscription;
    }

    @Override
    public boolean isUnsubscribed() {
        return this.state.get().isUnsubscribed;
    }

    public void set(Subscription subscription) {
        if (subscription != null) {
            AtomicReference<State2> atomicReference = this.state;
            while (true) {
                State2 state2 = atomicReference.get();
                // After the holder is unsubscribed, a new subscription is cancelled at once rather
                // than stored.
                if (state2.isUnsubscribed) {
                    subscription.unsubscribe();
                    return;
                } else if (atomicReference.compareAndSet(state2, state2.set(subscription))) {
                    // The previous subscription is unsubscribed only after the swap succeeds, so a
                    // failed retry never cancels it.
                    state2.subscription.unsubscribe();
                    return;
                }
            }
        } else {
            throw new IllegalArgumentException("Subscription can not be null");
        }
    }

    @Override
    public void unsubscribe() {
        AtomicReference<State2> atomicReference = this.state;
        while (true) {
            State2 state2 = atomicReference.get();
            if (!state2.isUnsubscribed) {
                // Only the thread whose swap flips the flag unsubscribes the stored subscription,
                // so this happens at most once.
                if (atomicReference.compareAndSet(state2, state2.unsubscribe())) {
                    state2.subscription.unsubscribe();
                    return;
                }
            } else {
                return;
            }
        }
    }
}
