package unnamed;

/**
 * Holds a delay duration in milliseconds.
 */
public final class DelayConstants {
    /**
     * 300 ms. Private, so only this class can read it.
     */
    private static final long DELAY_MS = 300L;
}
