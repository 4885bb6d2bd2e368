/*
 * Pairs each upstream item with the next element of an iterable, emits zipFunction's result
 * downstream, and completes once either side runs out. The iterator is taken once per
 * subscription. The returned subscriber's done flag lets the child get at most one terminal event.
 */
package unnamed;

import java.util.Iterator;

public final class ZipWithIterable<T1, T2, R> implements Observable.Operator<R, T1> {
    final Iterable<? extends T2> iterable;
    final Function22<? super T1, ? super T2, ? extends R> zipFunction;

    @Override
    public Subscriber<? super T1> call(final Subscriber<? super R> child) {
        final Iterator<? extends T2> iterator = iterable.iterator();

        try {
            // An empty iterable completes the child at once and returns an empty subscriber, so
            // upstream items are ignored.
            if (!iterator.hasNext()) {
                child.onCompleted();
                return Subscribers.empty();
            }
        } catch (Throwable e) {
            Exceptions.throwOrReport(e, child);
            return Subscribers.empty();
        }

        return new Subscriber<T1>(child) {

            boolean done;

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                // done is set before forwarding, so a completion triggered from onNext and a later
                // upstream one don't both reach child.
                done = true;
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    Exceptions.throwIfFatal(e);
                    return;
                }
                done = true;
                child.onError(e);
            }

            @Override
            public void onNext(T1 t) {
                if (done) {
                    return;
                }

                try {
                    child.onNext(zipFunction.call(t, iterator.next()));

                    // Checked after emitting: with three elements, the third item is emitted and
                    // completion follows without waiting for upstream.
                    if (!iterator.hasNext()) {
                        onCompleted();
                    }
                } catch (Throwable e) {
                    Exceptions.throwOrReport(e, this);
                }
            }
        };
    }

    public ZipWithIterable(final Iterable<? extends T2> iterable, final Function22<? super T1, ? super T2, ? extends R> zipFunction) {
        this.iterable = iterable;
        this.zipFunction = zipFunction;
    }
}
