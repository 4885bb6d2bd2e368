/*
 * Holds nothing, and its private constructor blocks instances.
 */
package unnamed;

public final class EmptyHolder {
    private EmptyHolder() {
    }
}
