/*
 * Adds a suppressed throwable through reflection and silently does nothing if the lookup or the
 * call fails.
 */
package unnamed;

public final class ThrowableHelper {
    public static void addSuppressed(
            final Throwable t, final Throwable suppressed) {
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(t, suppressed);
        } catch (final Exception ignored) {

        }
    }
}
