package unnamed

import com.evtetec.android.core.datamodel.Coordinates

/**
 * The map screen's state (LocationViewModel sets it, the screen's effects read it). The one-shot values are set
 * under one name and read under another: each read name stands for the value that is set.
 */
data class MapUiState(
    val sellerLocation: Coordinates? = null,
    val userLocation: Coordinates? = null,
    val hideMarkers: Boolean = false,
    val postcode: String? = null,
    val title: String? = null,
    val markers: MarkerList? = null,
    val locationUnavailable: Boolean = false,
    val showMyLocation: Coordinates? = null,
    val showRationale: Boolean = false,
    val launchRouting: String? = null,
    val routingUnavailable: Boolean = false,
) {
    val performInitialAnimation: MarkerList? get() = markers
    val routingUri: String? get() = launchRouting
    val showLocationUnavailable: Boolean get() = locationUnavailable
    val showRoutingUnavailable: Boolean get() = routingUnavailable
}
