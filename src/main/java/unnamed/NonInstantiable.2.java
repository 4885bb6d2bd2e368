package unnamed;

public final class NonInstantiable {
    /**
     * Private constructor on a final class with no members, so no instance can be created from
     * outside.
     */
    private NonInstantiable() {
    }
}
