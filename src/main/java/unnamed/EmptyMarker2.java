/*
 * An empty interface whose only content is the ExperimentalMarker3 annotation.
 */
package unnamed;

@ExperimentalMarker3
public interface EmptyMarker2 {
}
