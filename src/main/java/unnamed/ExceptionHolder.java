/*
 * Passes a Throwable between threads under a lock. set stores it, replacing any earlier one, and
 * throwIfPresent rethrows it and clears it.
 */
package unnamed;

import kotlin.Unit;

@StabilityMarker(parameters = 0)
public final class ExceptionHolder {
    public static final int $stable = 8;
    private final Object lock = new Object();
    private Throwable exception;

    public final void set(Throwable exception) {
        Object monitor = this.lock;
        synchronized (monitor) {
            this.exception = exception;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * The read and the clear happen under the same lock, so a stored exception is thrown at most
     * once; with nothing stored, the method returns normally.
     */
    public final void throwIfPresent() {
        try {
            Object monitor = this.lock;
            synchronized (monitor) {
                Throwable pending = this.exception;
                if (pending != null) {
                    this.exception = null;
                }
                if (pending != null) {
                    throw pending;
                }
            }
        } catch (Throwable thrown) {
            // The catch receives the pending throwable, and sneakyThrow rethrows it unchanged, so
            // checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
