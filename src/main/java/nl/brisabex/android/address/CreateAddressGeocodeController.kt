/*
 * Turns coordinates into address fields and address text into coordinates through the geocoding
 * controllers, then handles their shared result event in onGeocodeReceived. Address lookups are
 * debounced on a Handler, so only the last text given within half a second is sent. Which branch a
 * result takes depends on whether its response status equals the reverse geocoding controller's
 * simple class name.
 */
package nl.brisabex.android.address

import android.os.Handler
import android.view.View
import android.widget.EditText

import com.google.android.gms.maps.model.LatLng

import nl.brisabex.android.R
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent
import com.evtetec.android.core.utils.geocoding.GeocodingController
import com.evtetec.android.core.utils.geocoding.ReverseGeocodingController

class CreateAddressGeocodeController(
    private val mainView: View,
    private val viewModel: CreateAddressViewModel
) {

    /**
     * Created on first use, so the Handler binds to the looper of the thread that first calls
     * fetchCoordinatesFromAddressStr.
     */
    private val fetchCoordinatesHandler by lazy { Handler() }
    fun fetchAddressFieldsFromCoordinates(latitude: Double, longitude: Double) {
        ReverseGeocodingController().getReverseGeocode(LatLng(latitude, longitude), true, null)
    }

    fun fetchCoordinatesFromAddressStr(strAddress: String) {
        // Dropping the pending lookup first means quick successive calls send only the last
        // string, 500 ms after that call.
        fetchCoordinatesHandler.removeCallbacksAndMessages(null)
        fetchCoordinatesHandler.postDelayed(
            { GeocodingController().getReverseGeocode(strAddress, true) },
            FETCH_COORDINATES_DELAY
        )

    }

    fun onGeocodeReceived(event: GeocodeResultEvent) {
        val response = event.response ?: return
        val results = response.results ?: return
        if (event.hasError()
            || results.size <= 0
            || results[0].address == null
            || results[0].geometry == null
        ) return

        val addressCommand = results[0].address
        // Spaces are stripped, so "1234 AB" becomes "1234AB"; a missing code becomes empty, and a
        // blank value is never written to the field.
        val postalCode = addressCommand.postalCode?.replace(" ".toRegex(), "") ?: ""
        val subThoroughfare = addressCommand.subThoroughfare ?: ""
        // A reverse geocode result fills in the address fields; any other result updates the location
        if (ReverseGeocodingController::class.java.simpleName == response.status) {
            mainView.findViewById<EditText>(R.id.postCodeView).let { if (!postalCode.isBlank()) it.setText(postalCode) }
            mainView.findViewById<EditText>(R.id.houseNoView).let { if (!subThoroughfare.isBlank())it.setText(subThoroughfare) }
        } else {
            results[0].geometry.location?.let {
                val latitude = it.lat
                val longitude = it.lng
                viewModel.setLastKnownLocation(AddressLocation(latitude!!, longitude!!))
            }
        }
    }


    companion object {
        private const val FETCH_COORDINATES_DELAY = 500L
    }
}
