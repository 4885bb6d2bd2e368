package unnamed;

/**
 * Holder class with no members; the private constructor blocks instantiation.
 */
public final class StaticHelpers {
    private StaticHelpers() {
    }
}
