/*
 * Offers one static method that returns at once without effects.
 */
package unnamed;

public final class Placeholders {

    // Intentionally empty.
    public static void doNothing() {
    }
}
