/*
 * Declares an empty marker interface annotated with ExperimentalMarker3.
 */
package unnamed;

@ExperimentalMarker3
public interface Marker5 {
}
