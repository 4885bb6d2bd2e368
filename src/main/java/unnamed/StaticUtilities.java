/*
 * Final class with only a private constructor, so it can't be instantiated or subclassed.
 */
package unnamed;

public final class StaticUtilities {

    private StaticUtilities() {
    }

}
