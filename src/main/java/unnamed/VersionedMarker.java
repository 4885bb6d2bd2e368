package unnamed;

/**
 * Marker interface.
 */
@SinceVersion(version = "1.3")
public interface VersionedMarker {
}
