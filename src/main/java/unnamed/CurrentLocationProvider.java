/*
 * Lets callers obtain a LocationCallbacks.LocationSource without depending on the implementing
 * class.
 */
package unnamed;

public interface CurrentLocationProvider {

    LocationCallbacks.LocationSource getCurrentLocationListener();
}
