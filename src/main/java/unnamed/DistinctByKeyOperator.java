/*
 * An operator that passes each item to the child subscriber only when the key picked from it has
 * not been seen before in that subscription. Seen keys are kept in a set owned by each wrapping
 * subscriber.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import rx.internal.util.UtilityFunctions;

/**
 * Forwards only the items whose key, given by the key selector, has not been seen before.
 *
 * Strategy: keep the received keys in a HashSet.
 *
 * @param <T> the value type
 */
public final class DistinctByKeyOperator<T, U> implements Observable.Operator<T, T> {

    public static class InstanceHolder {
        /**
         * The shared instance uses the identity function, so items serve as their own keys.
         * instance() casts it to any element type, since the key set accepts whatever arrives.
         */
        final static DistinctByKeyOperator<?, ?> INSTANCE = new DistinctByKeyOperator<Object, Object>(UtilityFunctions.identity());

        private InstanceHolder() {
        }
    }

    final UnaryFunction<? super T, ? extends U> keySelector;

    @SuppressWarnings("unchecked")
    public static <T> DistinctByKeyOperator<T, T> instance() {
        return (DistinctByKeyOperator<T, T>) InstanceHolder.INSTANCE;
    }

    public DistinctByKeyOperator(UnaryFunction<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {

            // Created per subscribed child; it grows by one entry per distinct key.
            Set<U> keyMemory = new HashSet<U>();

            @Override
            public void onCompleted() {
                // Releases the set after the terminal event so its keys can be collected.
                keyMemory = null;
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                keyMemory = null;
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                U key = keySelector.call(t);
                // add returns false for a key already present; with keys a, b, a, the first two
                // items are forwarded and the third is dropped.
                if (keyMemory.add(key)) {
                    child.onNext(t);
                } else {
                    // A dropped item still used up one unit of requested demand, so one more is
                    // requested to keep delivered items matching the child's request.
                    request(1);
                }
            }

        };
    }

}
