/*
 * Declares an empty interface carrying only the ExperimentalMarker3 annotation.
 */
package unnamed;

@ExperimentalMarker3
public interface ApiMarker3 {
}
