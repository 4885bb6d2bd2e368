/*
 * Provides a static method whose body is empty and has no effect.
 */
package unnamed;

public final class NoOpHelper {
   public static void doNothing() {
   }
}
