/*
 * Marker implementation of Placeholder with no state or behaviour.
 */
package unnamed;

public final class EmptyPlaceholder2 implements Placeholder {
}
