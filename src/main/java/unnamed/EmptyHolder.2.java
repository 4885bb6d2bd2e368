package unnamed;

/**
 * Has no members, and the private constructor blocks instantiation.
 */
public final class EmptyHolder {

    private EmptyHolder() {
        // private constructor to prevent instantiation.
    }

}
