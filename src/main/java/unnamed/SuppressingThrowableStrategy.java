/*
 * Overrides the ThrowableSuppressor hook by recording exception as suppressed on cause through the
 * standard Throwable.addSuppressed.
 */
package unnamed;

public final class SuppressingThrowableStrategy extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
