package unnamed;

/**
 * State of zoom on zoomable surface.
 */
@RequiresApiLevel(21)
public interface ZoomState2 {

    /**
     * Current linear zoom between the minZoomRatio and maxZoomRatio.
     */
    float getLinearZoom();

    /**
     * Upper bound of getZoomRatio; getMinZoomRatio gives the lower bound.
     */
    float getMaxZoomRatio();

    float getMinZoomRatio();

    /**
     * Current zoom ratio between min zoom value and max zoom value.
     */
    float getZoomRatio();
}
