/*
 * Exposes location state for an address screen as LiveData by combining the last known location
 * with two flags: whether the map is ready and whether location requests were cancelled. Callers
 * feed it through setLastKnownLocation, setMapReady and stopListeningToLocationChange, and each
 * change re-evaluates the mediators. The map gets a location only once it is ready. The address
 * fields get one only until listening is stopped. showMap is derived from the map stream, so it
 * turns true with the first non-null map location.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class LocationUpdateUseCase {

    val updateAddressFieldsFromLocation: LiveData<AddressLocation?>
    val updateLocationInMap: LiveData<AddressLocation?>
    val showMap: LiveData<Boolean>

    private val isLocationRequestCancelled = MutableLiveData<Boolean>()
    val stopListeningToLocationChanges: LiveData<Boolean> = this.isLocationRequestCancelled

    private val isMapReady = MutableLiveData<Boolean>()
    private val location = MutableLiveData<AddressLocation>()

    private val _updateAddressFromLocation = MediatorLiveData<AddressLocation?>()
    private val _lastKnownLocation = MediatorLiveData<AddressLocation?>()


    init {

        _lastKnownLocation.addSource(isMapReady) {
            _lastKnownLocation.value = getLastKnownLocation()
        }
        _lastKnownLocation.addSource(location) {
            _lastKnownLocation.value = getLastKnownLocation()
        }
        // Must be assigned before showMap below, which is derived from it.
        updateLocationInMap = _lastKnownLocation

        showMap = updateLocationInMap.map { addressLocation ->
            addressLocation != null
        }

        _updateAddressFromLocation.addSource(location) {
            _updateAddressFromLocation.value = getLocationForAddressFields()
        }
        // After cancellation this re-emits null, so observers get null even though the location
        // itself has not changed.
        _updateAddressFromLocation.addSource(isLocationRequestCancelled) {
            _updateAddressFromLocation.value = getLocationForAddressFields()
        }
        updateAddressFieldsFromLocation = _updateAddressFromLocation
    }

    internal fun getLastKnownLocation(): AddressLocation? {
        return if (isMapReady.value == true) location.value else null
    }

    internal fun getLocationForAddressFields(): AddressLocation? {
        return if (canListenToLocationChanges()) location.value else null
    }

    fun canListenToLocationChanges(): Boolean {
        return isLocationRequestCancelled.value != true
    }


    fun setLastKnownLocation(location: AddressLocation) {
        // An equal location is dropped, so a repeated fix does not make the mediators emit the
        // same value again.
        if (this.location.value != location) {
            this.location.value = location
        }
    }

    fun setMapReady(ready: Boolean) {
        isMapReady.value = ready
    }

    fun stopListeningToLocationChange() {
        isLocationRequestCancelled.value = true
    }
}
