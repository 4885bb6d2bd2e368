package unnamed

import com.evtetec.android.core.datamodel.Coordinates

/**
 * The map screen's state (LocationViewModel sets it, the screen's effects read it).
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
)
