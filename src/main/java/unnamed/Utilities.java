package unnamed;

/**
 * Do not initialise instances of This Utilities class
 */
public final class Utilities {

    /**
     * This is private, so no instance can be created outside this class.
     */
    private Utilities() {
    }

}
