/*
 * Keeps the map screen's state in a Compose-observable MapUiState and changes it only by copying,
 * so each assignment replaces the whole snapshot. init looks up the user's location in a coroutine
 * and stores it with the seller's location, and onLoaded later turns both into markers. One-shot
 * values (markers, showMyLocation, launchRouting) are set once and cleared to null by their
 * matching callback, while boolean flags are reset by their dismiss callbacks.
 */
package com.evtetec.android.feature.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.Coordinates
import kotlinx.coroutines.launch
import unnamed.DirectionsUrlBuilder
import unnamed.LocationProvider
import unnamed.MapUiState
import unnamed.MarkerList

class LocationViewModel(
    private val locationProvider: LocationProvider,
    private val routingUriFactory: DirectionsUrlBuilder,
) : ViewModel() {

    /**
     * Only this class can reassign state, and each reassignment is a new snapshot for observers.
     */
    var state: MapUiState by mutableStateOf(MapUiState())
        private set

    // Uses the last known location and only fetches a new one when none is available.
    private suspend fun getUserLocation(): Coordinates? =
        (locationProvider.getLocation() ?: locationProvider.fetchLocation())?.let { Coordinates(it.latitude, it.longitude) }

    /**
     * The fields are written only after the lookup finishes, so until then state keeps its old
     * values, and userLocation may be stored as null.
     */
    fun init(sellerLocation: Coordinates, hideMarkers: Boolean, postcode: String?, title: String?) {
        viewModelScope.launch {
            val userLocation = getUserLocation()
            state = state.copy(sellerLocation = sellerLocation, userLocation = userLocation, hideMarkers = hideMarkers, postcode = postcode, title = title)
        }
    }

    fun onInitialAnimationPerformed() {
        state = state.copy(markers = null)
    }

    fun onLoaded() {
        // Nothing happens if this runs before init's coroutine has stored both locations, so a
        // call that early adds no markers.
        if (state.hideMarkers) return
        val userLocation = state.userLocation
        val sellerLocation = state.sellerLocation
        if (userLocation == null || sellerLocation == null) return
        // The seller's location comes first in the list, then the user's.
        state = state.copy(markers = MarkerList(listOf(sellerLocation, userLocation)))
    }

    fun onLocationUnavailableDismissed() {
        state = state.copy(locationUnavailable = false)
    }

    fun onMyLocationShown() {
        state = state.copy(showMyLocation = null)
    }

    fun onRationaleDismissed() {
        state = state.copy(showRationale = false)
    }

    fun onRoutingLaunched() {
        state = state.copy(launchRouting = null)
    }

    fun onRoutingUnavailableDismissed() {
        state = state.copy(routingUnavailable = false)
    }

    /**
     * locationUnavailable is true exactly when the lookup returns null, and in that case
     * showMyLocation is null as well.
     */
    fun showMyLocation() {
        viewModelScope.launch {
            val userLocation = getUserLocation()
            state = state.copy(
                userLocation = userLocation,
                locationUnavailable = userLocation == null,
                showMyLocation = userLocation,
            )
        }
    }

    fun showRationale() {
        state = state.copy(showRationale = true)
    }

    fun startRouting() {
        // A null postcode or userLocation is passed on as is, and a null result sets
        // routingUnavailable instead of a routing request.
        val uri = routingUriFactory.create(state.postcode, state.userLocation) ?: run {
            state = state.copy(routingUnavailable = true)
            return
        }
        state = state.copy(launchRouting = uri)
    }
}
