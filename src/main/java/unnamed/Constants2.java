/*
 * Declares no members, and the private constructor keeps instances from being created.
 */
package unnamed;

public final class Constants2 {
    private Constants2() {
    }
}
