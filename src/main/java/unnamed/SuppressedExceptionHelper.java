package unnamed;

/**
 * A helper that calls Throwable.addSuppressed through reflection, ignoring any failure.
 */
public final class SuppressedExceptionHelper {

    public static void addSuppressed(Throwable threw, Throwable suppressed) {
        try {
            // Any failure, including the method being absent, is swallowed and threw stays
            // unchanged.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(threw, suppressed);
        }
        catch (Exception ignore) {}
    }
}
