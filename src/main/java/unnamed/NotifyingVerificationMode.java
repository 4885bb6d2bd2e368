/*
 * Decorates a Verifier so that every outcome of verify, pass or fail, is reported to a set of
 * listeners. Each event carries the mock, the wrapped mode and the invocation data.
 */
package unnamed;

import java.util.Set;

public class NotifyingVerificationMode implements Verifier {

    private final Object mock;
    private final Verifier mode;
    private final Set<VerificationListener> listeners;

    public NotifyingVerificationMode(Object mock, Verifier mode, Set<VerificationListener> listeners) {
        this.mock = mock;
        this.mode = mode;
        this.listeners = listeners;
    }

    private void notifyListeners(VerificationEvent event) {

        // Listeners run in the set's iteration order; an exception thrown by one stops the
        // remaining listeners from being notified.
        for(VerificationListener listener : listeners) {
            listener.onVerification(event);
        }
    }

    public Object getMock() {
        return mock;
    }

    @Override
    public void verify(InvocationVerificationData data) {
        // On success the event carries a null error. On a RuntimeException or Error, listeners
        // receive the thrown value and it is then rethrown unchanged, so callers still see the
        // failure.
        try {
            mode.verify(data);
            notifyListeners(new VerificationEventImpl(mock, mode, data, null));
        } catch (final RuntimeException | Error error) {
            notifyListeners(new VerificationEventImpl(mock, mode, data, error));
            throw error;
        }
    }
}
