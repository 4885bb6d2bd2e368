/*
 * Class with no members and a private constructor, so no outside code can create one.
 */
package unnamed;

public final class NoInstances {
    private NoInstances() {
    }
}
