package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The map screen's location helper: ties the location provider to the screen, listening while it is started. */
class LocationProviderWrapper(
    private val activity: BaseNavigationActivity,
    private val locationProvider: LocationProvider,
) {
    fun attach() {
        locationProvider.determineLastKnownLocation(activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = locationProvider.startListening()
            override fun onStop(owner: LifecycleOwner) = locationProvider.stopListening()
        })
    }
}
