package unnamed;

/**
 * Adds no members to Marker; it serves only as a type.
 */
public interface EmptyMarker extends Marker {
}
