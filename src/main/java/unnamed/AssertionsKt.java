package unnamed;

/**
 * Callers still evaluate the argument, so any side effects in it run, but a false condition is
 * never reported.
 */
public final class AssertionsKt {
    // Intentionally does nothing.
    public static final void assert_(boolean condition) {
    }
}
