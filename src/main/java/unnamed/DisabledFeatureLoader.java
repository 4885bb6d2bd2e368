/*
 * Provides a loader whose static load method always reports false.
 */
package unnamed;

@ocd(21)
public class DisabledFeatureLoader implements njc {

    public static boolean load() {
        return false;
    }
}
