/*
 * Wraps each downstream subscriber so that every notification is first shown to a side observer
 * and then forwarded, with a done flag stopping anything after a terminal event. A throwing side
 * observer keeps that notification from reaching downstream.
 */
package unnamed;

import java.util.Arrays;

import rx.exceptions.CompositeException;

public class OperatorDoOnEach<T> implements Observable.Operator<T, T> {
    final Observer<? super T> doOnEachObserver;

    public OperatorDoOnEach(Observer<? super T> doOnEachObserver) {
        this.doOnEachObserver = doOnEachObserver;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> observer) {
        return new Subscriber<T>(observer) {
            private boolean done = false;

            @Override
            public void onCompleted() {
                if (!this.done) {
                    try {
                        OperatorDoOnEach.this.doOnEachObserver.onCompleted();
                    } catch (Throwable e) {
                        Exceptions.throwOrReport(e, this);
                        return;
                    }
                    this.done = true;
                    observer.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!this.done) {
                    // Marked done before the side observer is called, so even if it throws, no
                    // later event gets through.
                    this.done = true;
                    try {
                        OperatorDoOnEach.this.doOnEachObserver.onError(e);
                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        // Both the original error and the side observer's error reach downstream
                        // together, the original first, in one CompositeException.
                        observer.onError(new CompositeException(Arrays.asList(new Throwable[]{e, e2})));
                        return;
                    }
                    observer.onError(e);
                }
            }

            @Override
            public void onNext(T next) {
                if (!this.done) {
                    try {
                        OperatorDoOnEach.this.doOnEachObserver.onNext(next);
                    } catch (Throwable e) {
                        // The failing value goes along with the error to throwOrReport, and
                        // downstream never sees it.
                        Exceptions.throwOrReport(e, this, next);
                        return;
                    }
                    observer.onNext(next);
                }
            }
        };
    }
}
