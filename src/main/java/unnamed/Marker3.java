/*
 * Empty interface that carries the ExperimentalMarker3 annotation and declares no methods.
 */
package unnamed;

@ExperimentalMarker3
public interface Marker3 {
}
