/*
 * Wraps an empty anonymous ComponentMarker in a ComponentDefinition through intoSet, keyed by
 * ComponentMarker.class.
 */
package unnamed;

public class ComponentMarkerRegistration {
    private ComponentMarkerRegistration() {
    }

    public static ComponentDefinition<?> create() {
        return ComponentDefinition.intoSet(new ComponentMarker() {
        }, ComponentMarker.class);
    }
}
