/*
 * Marker interface that adds nothing beyond what BaseMarker3 declares.
 */
package unnamed;

public interface AppMarker extends BaseMarker3 {
}
