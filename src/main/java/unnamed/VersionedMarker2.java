/*
 * A marker interface extending BaseMarker with no members; its annotations carry the experimental
 * and opt-in metadata.
 */
package unnamed;

@ExperimentalFeatureMarker2
@InheritsOptInMarker
@ExperimentalSince(version="1.3")
public interface VersionedMarker2 extends BaseMarker {
}
