/*
 * Empty marker interface that declares no members and is tagged with ExperimentalMarker.
 */
package unnamed;

@ExperimentalMarker
public interface ImmutableMarker {
}
