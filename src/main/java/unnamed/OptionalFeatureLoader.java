/*
 * A Loadable whose load method always returns false, loading nothing.
 */
package unnamed;

@MinApiLevel(21)
public class OptionalFeatureLoader implements Loadable {
    public static boolean load() {
        return false;
    }
}
