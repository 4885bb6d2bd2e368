package unnamed;

/**
 * Empty class whose only constructor is private, so it can never be constructed.
 */
public final class Unconstructable extends MarkerBase {
    /**
     * Private and empty, so no instance can be created here.
     */
    private Unconstructable() {
    }
}
