/*
 * Empty marker interface with no members, carrying only the ExperimentalMarker3 annotation.
 */
package unnamed;

@ExperimentalMarker3
public interface PlaceholderMarker {
}
