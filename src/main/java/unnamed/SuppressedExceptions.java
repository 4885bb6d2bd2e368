package unnamed;

public final class SuppressedExceptions {

    /**
     *
     * @param exception Exception to add the suppressed exception
     * @param suppressed Exception that is suppressed
     * */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            // Called reflectively; any lookup or invocation failure silently drops the suppressed
            // exception.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressed);
        } catch (Exception ignored) { }
    }

}
