package unnamed;

/**
 * Emits the given throwable to the observer.
 *
 * @param <T> the result type
 */
public final class ErrorOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final Throwable exception;

    @Override
    public void call(final Subscriber<? super T> child) {
        // Every subscriber receives this same Throwable through onError, and no items are emitted.
        child.onError(exception);
    }

    public ErrorOnSubscribe(Throwable exception) {
        this.exception = exception;
    }
}
