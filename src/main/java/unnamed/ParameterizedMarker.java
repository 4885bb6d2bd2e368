package unnamed;

/**
 * Marker interface with a type parameter.
 *
 * @param <Q> the type parameter of the marker
 */
public interface ParameterizedMarker<Q> extends BaseMarker {
}
