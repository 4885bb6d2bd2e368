/*
 * Class with one shared instance and no state or behavior.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
