/*
 * Declares an empty marker interface tagged with ExperimentalMarker3.
 */
package unnamed;

@ExperimentalMarker3
public interface MarkerType2 {
}
