package unnamed;

/**
 * Char constants
 */
public final class CharConstants {

    /**
     * line feed
     */
    private static final char LINE_FEED = '\n';
}
