/*
 * Builds the intent that opens the location screen, with title, postcode, coordinates and a marker
 * flag as extras. The action string is re-evaluated on each call from the NavigationFlags instance
 * resolved through Koin. So whether the compose or classic screen opens depends on the flag at the
 * moment the intent is built.
 */
package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.HzActionIntent
import com.evtetec.android.core.navigation.config.NavigationFlags
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationActionsLocation : KoinComponent {

    private val openLocationAction: String
        get() = if (get<NavigationFlags>().isLocationComposeEnabled()) {
            "horizon.action.location.compose.open"
        } else {
            "horizon.action.location.open"
        }

    /**
     * JvmOverloads lets Java callers omit hideMarkers, which then defaults to false.
     */
    @JvmOverloads
    fun openLocation(
        title: String?,
        postcode: String?,
        lat: Double,
        lon: Double,
        hideMarkers: Boolean = false
    ): Intent = HzActionIntent(openLocationAction)
        .putExtra("location_extra_title", title)
        .putExtra("location_extra_postcode", postcode)
        .putExtra("location_extra_lat", lat)
        .putExtra("location_extra_lon", lon)
        .putExtra("hide_markers", hideMarkers)
}
