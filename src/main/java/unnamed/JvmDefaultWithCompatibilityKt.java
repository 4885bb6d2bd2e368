/*
 * Holds only an empty static method, with no state or behavior.
 */
package unnamed;

public final class JvmDefaultWithCompatibilityKt {
    public static void JvmDefaultWithCompatibility$annotations() {}
}
