/*
 * Groups subscriptions so they can be unsubscribed together. add and remove change a lazily
 * created list under the object's lock, while the volatile unsubscribed flag lets callers skip the
 * lock once the group is finished. unsubscribe sets the flag and detaches the list in one locked
 * step, then unsubscribes the members outside the lock. clear detaches and unsubscribes the
 * members without setting the flag, so the group can still take new members. Once the group is
 * unsubscribed, any subscription passed to add is unsubscribed at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription2 implements Subscription {

    /**
     * Null until the first add when built with the no-argument constructor, and set back to null
     * whenever clear or unsubscribe takes over the members.
     */
    private LinkedList<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    public CompositeSubscription2() {}

    public CompositeSubscription2(Subscription... subscriptions) {
        this.subscriptions = new LinkedList<>(Arrays.asList(subscriptions));
    }

    /**
     * Constructs a new CompositeSubscription2 with a Subscription already in.
     * @param subscription the Subscription to initialize as value
     */
    public CompositeSubscription2(Subscription subscription) {
        subscriptions = new LinkedList<>();
        subscriptions.add(subscription);
    }

    private static void unsubscribeFromAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        // Every member is tried even if an earlier one throws; the failures are collected and
        // handed on together only after the loop.
        List<Throwable> es = null;
        for (Subscription subscription : subscriptions) {
            try {
                subscription.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    public void add(Subscription subscription) {
        if (subscription.isUnsubscribed()) {
            return;
        }
        // The flag is read without the lock as a fast path, then checked again inside it because
        // unsubscribe may have set it in between.
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    LinkedList<Subscription> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<>();
                        subscriptions = subs;
                    }
                    subs.add(subscription);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        subscription.unsubscribe();
    }

    public void clear() {
        if (unsubscribed) {
            return;
        }
        LinkedList<Subscription> list;
        synchronized (this) {
            list = subscriptions;
            subscriptions = null;
        }
        // Runs outside the lock. Because the list was swapped out under the lock, each member is
        // unsubscribed by only one caller of clear or unsubscribe.
        unsubscribeFromAll(list);
    }

    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                return !unsubscribed && (subscriptions != null && !subscriptions.isEmpty());
            }
        }
        return false;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void remove(Subscription subscription) {
        if (unsubscribed) {
            return;
        }
        boolean unsubscribe;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            LinkedList<Subscription> subs = subscriptions;
            if (subs == null) {
                return;
            }
            // Removes only the first occurrence, so a subscription added twice is still held once.
            // Returns false when it is absent, and then it is left alone.
            unsubscribe = subs.remove(subscription);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it
            subscription.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        List<Subscription> list;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            list = subscriptions;
            subscriptions = null;
        }

        unsubscribeFromAll(list);
    }
}
