package unnamed;

@ExperimentalMarker3
public interface MarkerInterface {
}
