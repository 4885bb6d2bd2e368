package unnamed;

/**
 * Empty marker interface.
 */
@ExperimentalMarker3
public interface EmptyMarkerInterface {}
