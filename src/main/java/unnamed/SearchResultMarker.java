/*
 * Declares an empty marker interface with no methods, carrying only the ExperimentalMarker3
 * annotation.
 */
package unnamed;

@ExperimentalMarker3
public interface SearchResultMarker {
}
