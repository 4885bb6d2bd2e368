/*
 * Marker interface that adds no members to ScopedDescriptor.
 */
package unnamed;

public interface SearchResultsMarker extends ScopedDescriptor {
}
