/*
 * Mirrors the source into the child until the other observable emits or completes, which completes
 * the child; an error from other errors the child instead. Both streams deliver through one
 * SerializedSubscriber, so their signals never reach the child concurrently.
 */
package unnamed;

public final class OperatorTakeUntil<T, E> implements Observable.Operator<T, T> {

    private final Observable<? extends E> other;

    public OperatorTakeUntil(Observable<? extends E> other) {
        this.other = other;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        SerializedSubscriber<T> serial = new SerializedSubscriber<T>(child, false);

        Subscriber<T> main = new Subscriber<T>(serial, false) {
            @Override
            public void onCompleted() {
                try {
                    serial.onCompleted();
                } finally {
                    serial.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    serial.onError(e);
                } finally {
                    serial.unsubscribe();
                }
            }

            @Override
            public void onNext(T t) {
                serial.onNext(t);
            }
        };

        final Subscriber<E> so = new Subscriber<E>() {
            @Override
            public void onCompleted() {
                main.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                main.onError(e);
            }

            @Override
            public void onNext(E args) {
                // Any single item from other ends the output as a completion.
                onCompleted();
            }

            @Override
            public void onStart() {
                request(Long.MAX_VALUE);
            }
        };

        // The links are made before other is subscribed, so even an immediate signal from it
        // unsubscribes both streams.
        serial.add(main);
        serial.add(so);
        child.add(serial);

        other.unsafeSubscribe(so);
        // The source is subscribed with main.
        return main;
    }
}
