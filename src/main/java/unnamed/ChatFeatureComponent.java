/*
 * Marker interface for chat feature wiring that adds nothing to BaseComponent.
 */
package unnamed;

public interface ChatFeatureComponent extends BaseComponent {
}
