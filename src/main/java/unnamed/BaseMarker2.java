/*
 * Marker interface adding no members of its own to LabeledItem.
 */
package unnamed;

public interface BaseMarker2 extends LabeledItem {
}
