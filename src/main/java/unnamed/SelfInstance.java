/*
 * Class that cannot be constructed from outside, with one shared instance that is created when the
 * class is loaded.
 */
package unnamed;

public final class SelfInstance {
    public static final SelfInstance INSTANCE;

    private SelfInstance() {
    }

    static {
        SelfInstance instance = new SelfInstance();
        INSTANCE = instance;
    }
}
