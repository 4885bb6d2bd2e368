/*
 * Empty interface that carries the ExperimentalAnnotation marker and declares no members.
 */
package unnamed;

@ExperimentalAnnotation
public interface Marker10 {
}
