/*
 * Marker interface with no members, tagged with ExperimentalMarker3.
 */
package unnamed;

@ExperimentalMarker3
public interface EmptyMarker3 {
}
