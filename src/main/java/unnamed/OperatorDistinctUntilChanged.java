/*
 * Provides an Rx operator that forwards an item only when its key differs from the previous item's
 * key. Keys come from keySelector. instance() returns a shared operator keyed by the item itself.
 * Each call wraps the downstream subscriber with its own previousKey and hasPrevious state.
 */
package unnamed;

import rx.internal.util.UtilityFunctions;

public final class OperatorDistinctUntilChanged<T, U> implements Observable.Operator<T, T> {
    final UnaryFunction<? super T, ? extends U> keySelector;

    public static class InstanceHolder {
        /**
         * The holder class loads, and so creates this identity-keyed operator, only on the first
         * instance() call; every later call shares it.
         */
        static final OperatorDistinctUntilChanged<?, ?> INSTANCE = new OperatorDistinctUntilChanged(UtilityFunctions.identity());

        private InstanceHolder() {
        }
    }

    public OperatorDistinctUntilChanged(UnaryFunction<? super T, ? extends U> unaryFunction) {
        this.keySelector = unaryFunction;
    }

    @SuppressWarnings("unchecked")
    public static <T> OperatorDistinctUntilChanged<T, T> instance() {
        return (OperatorDistinctUntilChanged<T, T>)InstanceHolder.INSTANCE;
    }

    @Override 
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) { 
            // These fields live in each subscriber that call returns, so every subscription
            // compares its items independently.
            U previousKey;
            boolean hasPrevious;

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override 
            public void onNext(T o) {
                U previousKey = this.previousKey;
                U o1;
                try {
                    o1 = keySelector.call(o);
                }
                catch(Throwable e) {
                    // If the key selector throws, the error goes downstream and the item is
                    // dropped; the stored key and hasPrevious stay unchanged.
                    Exceptions.throwOrReport(e, subscriber, o);
                    return;
                }
                this.previousKey = o1;
                if(hasPrevious) {
                    // Keys match when they are the same reference or equal; a null key matches
                    // only a previous null key. For keys a, a, b, the second a is dropped and
                    // request(1) asks upstream for a replacement, since the downstream demand is
                    // still unmet.
                    if(previousKey == o1 || o1 != null && o1.equals(previousKey)) {
                        request(1);
                        return;
                    }
                }
                else {
                    // The first item never has a key to compare with, so it is always forwarded.
                    hasPrevious = true;
                }

                subscriber.onNext(o);
            }
        };
    }
}
