/*
 * Attaches a fixed key, readable through getKey, to an Observable built from a subscription
 * function. from gives an existing Observable a key by wrapping it, passing each incoming
 * subscriber on to the source's unsafeSubscribe.
 */
package unnamed;

public class KeyedObservable<K, T> extends Observable<T> {
    private final K key;

    public KeyedObservable(K key, Observable.OnSubscribe<T> f) {
        super(f);
        this.key = key;
    }

    public static <K, T> KeyedObservable<K, T> create(K key, Observable.OnSubscribe<T> f) {
        return new KeyedObservable<>(key, f);
    }

    public static <K, T> KeyedObservable<K, T> from(K key, final Observable<T> source) {
        return new KeyedObservable<>(key, new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    public K getKey() {
        return key;
    }
}
