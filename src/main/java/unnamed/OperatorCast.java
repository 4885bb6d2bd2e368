/*
 * Casts each value in a stream to a given class before it reaches the downstream subscriber. call
 * wraps that subscriber in a CastSubscriber and returns the wrapper as the upstream subscriber.
 * When a cast fails, the wrapper unsubscribes and reports the error downstream with the failing
 * value attached.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

/**
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public class OperatorCast<T, R> implements Observable.Operator<R, T> {

    final Class<R> castClass;

    @Override
    public Subscriber<? super T> call(Subscriber<? super R> t) {
        CastSubscriber<T, R> parent = new CastSubscriber<T, R>(t, castClass);
        // Adding the wrapper to t ties its subscription to the downstream one, so unsubscribing t
        // also unsubscribes the wrapper.
        t.add(parent);
        return parent;
    }

    public OperatorCast(Class<R> castClass) {
        this.castClass = castClass;
    }

    public static final class CastSubscriber<T, R> extends Subscriber<T> {
        final Subscriber<? super R> actual;

        final Class<R> castClass;

        /**
         * Set once an error has been delivered. After that, completion is dropped and further
         * errors go to the global handler.
         */
        boolean done;

        public CastSubscriber(Subscriber<? super R> actual, Class<R> castClass) {
            this.actual = actual;
            this.castClass = castClass;
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            actual.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxExceptionHandler.handleException(e);
                return;
            }
            done = true;

            actual.onError(e);
        }

        @Override
        public void onNext(T t) {
            R w;
            try {
                // Class.cast throws ClassCastException for a non-null value of another type; null
                // passes through as null.
                w = castClass.cast(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                return;
            }

            actual.onNext(w);
        }

        @Override
        public void setProducer(Producer p) {
            actual.setProducer(p);
        }

    }
}
