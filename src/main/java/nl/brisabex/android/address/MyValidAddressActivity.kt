/*
 * An overlay activity where the user picks an address with a map and a form, and the saved address
 * is returned to the caller. onCreate connects LiveData from CreateAddressViewModel to three
 * lazily built controllers (map, form and geocoding), to the progress bar, to toasts and to the
 * confirm button. If no map is held yet, it then requests one asynchronously. Device fixes arrive
 * through CurrentLocationCallback and go into the view model, which then signals map moves,
 * reverse geocoding or an order to stop listening. Location listening follows onStart and onStop,
 * and a successful post returns the address as the "SelectedAddress" extra with RESULT_OK.
 */
package nl.brisabex.android.address

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback

import de.greenrobot.event.EventBus

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.feature.address.CurrentLocationListenerProviderImpl
import com.evtetec.android.feature.address.LocationHandler
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.mpapi.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar

class MyValidAddressActivity : MpFragmentOverlayActivity(),
        OnMapReadyCallback,
        LocationHandler.CurrentLocationCallback {

    /**
     * The first access is the setMapReady call in onCreate, so the view model is created there and
     * scoped to this activity through the factory.
     */
    private val viewModel: CreateAddressViewModel by lazy {
        ViewModelProviders
                .of(this, MyAddressViewModelFactory())
                .get(CreateAddressViewModel::class.java)
    }
    /**
     * Created when the activity is constructed. The same listener is started in onStart and
     * stopped in onStop or when the view model says so. It is also asked for the last location
     * after a settings or permission result.
     */
    private val currentLocationListener: LocationHandler.CurrentLocationListener =
            CurrentLocationListenerProviderImpl()
                    .currentLocationListener
    private val mapViewController: LocationMapViewController by lazy {
        LocationMapViewController(this)
    }
    /**
     * Lazy because findViewById only finds the form after setContentView has run in onCreate.
     */
    private val addressViewController: CreateAddressViewController by lazy {
        CreateAddressViewController(findViewById(R.id.createAddressFormView), viewModel)
    }
    /**
     * Shares the form view and the view model with the address view controller, so geocoding
     * results and form edits meet in the same view model.
     */
    private val geocodeController: CreateAddressGeocodeController by lazy {
        CreateAddressGeocodeController(findViewById(R.id.createAddressFormView), viewModel)
    }

    /**
     * The transition is set after finish so the closing screen slides down while the screen below
     * stays put.
     */
    private fun finishSelf() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down_out)
    }

    private fun initViews() {
        addressViewController.setViews()

        // The map stays null until onMapReady assigns it, so this check avoids a second async map
        // request.
        if (mapViewController.map == null) {
            val mapFragment: MapFragment = fragmentManager
                    .findFragmentById(R.id.myAddressMapView) as MapFragment
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * A null message makes showError fall back to the generic string. The activity stays open, so
     * the user can submit again.
     */
    private fun onAddressShareFailed() {
        showError(null)
    }

    /**
     * The address, which may be null, is returned under the "SelectedAddress" key before the
     * activity closes.
     */
    private fun onAddressSharedSuccessfully(sharedAddress: UserAddress?) {
        val intent = Intent()
        intent.putExtra("SelectedAddress", sharedAddress)
        setResult(Activity.RESULT_OK, intent)
        finishSelf()
    }

    /**
     * Null parts clear the field instead of leaving earlier text in it.
     */
    private fun setAddressSuggestion(street: String?, city: String?) {
        findViewById<EditText>(R.id.streetNameView).setText(street ?: "")
        findViewById<EditText>(R.id.placeNameView).setText(city ?: "")
    }

    private fun showError(errorMessage: String?) {
        Toast.makeText(this, errorMessage ?: getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
    }

    /**
     * Both branches give Unit; listening starts only when the view model allows it.
     */
    private fun startListeningToLocationChangesIfAllowed() = when {
        viewModel.canListenToLocationChanges() -> currentLocationListener.startListening(this)
        else -> Unit
    }

    private fun stopListeningToLocationChanges() {
        currentLocationListener.stopListening()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the location settings request
            MpRequestCode.REQUEST_CHECK_SETTINGS -> {
                // Cancelling is passed to the view model. OK re-reads the last location, which
                // comes back through setCurrentLocation. Any other code closes the activity
                // without setting a result.
                when (resultCode) {
                    Activity.RESULT_CANCELED -> viewModel.locationRequestCancelled()
                    Activity.RESULT_OK -> currentLocationListener.fetchLastLocation()
                    else -> finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_address_activity)

        // Marks the map as not ready before observers attach; onMapReady sets it to true later.
        viewModel.setMapReady(false)

        // Null emissions are skipped here and in every other it?.also observer below.
        viewModel.updateLocationInMap.observe(this, Observer {
            it?.also { mapViewController.setLocationInMap(it) }
        })

        viewModel.updateAddressFieldsFromLocation.observe(this, Observer {
            it?.also { coordinates ->
                geocodeController.fetchAddressFieldsFromCoordinates(coordinates.latitude, coordinates.longitude)
            }
        })

        // A null value counts as hidden.
        viewModel.showMap.observe(this, Observer {
            addressViewController.showMap(it == true)
        })

        viewModel.stopListeningToLocationChanges.observe(this, Observer {
            when (it) {
                true -> stopListeningToLocationChanges()
                else -> Unit
            }
        })

        viewModel.refreshCoordinatesFromAddress.observe(this, Observer {
            it?.also { addressStr -> geocodeController.fetchCoordinatesFromAddressStr(addressStr) }
        })

        // LOADING empties street and city so an old suggestion is not shown while a lookup is in
        // progress.
        viewModel.addressSuggestions.observe(this, Observer { structuredData ->
            structuredData?.also {
                when(it.status) {
                    ResourceStatus.LOADING -> {
                        setAddressSuggestion("", "")
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    ResourceStatus.ERROR -> {
                        showError(structuredData.message)
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                    ResourceStatus.SUCCESS -> {
                        val addressSuggestion = it.data?.addressSuggestion
                        setAddressSuggestion(addressSuggestion?.street, addressSuggestion?.city)
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }
            }
        })

        // On SUCCESS the data is the posted address, with its id filled in by PostAddressUseCase.
        // It is handed straight back to the caller.
        viewModel.userAddressPosted.observe(this, Observer { structuredData ->
            structuredData?.also {
                when(it.status) {
                    ResourceStatus.LOADING -> {
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    ResourceStatus.ERROR -> {
                        showError(structuredData.message)
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        onAddressShareFailed()
                    }
                    ResourceStatus.SUCCESS -> {
                        findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        onAddressSharedSuccessfully(structuredData.data)
                    }
                }
            }
        })

        viewModel.enableSubmit.observe(this, Observer {
            findViewById<TextView>(R.id.confirmAction).isEnabled = it == true
        })

        initViews()
    }

    /**
     * The sticky event is removed after handling so it is not delivered again to a later
     * subscriber.
     */
    fun onEventMainThread(event: GeocodeResultEvent) {
        geocodeController.onGeocodeReceived(event)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mapViewController.map = googleMap
        viewModel.setMapReady(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // result of the location permission request
            MpRequestCode.PERMISSION_LOCATION_REQUEST_CODE -> {
                // One granted entry is enough. For example, [DENIED, GRANTED] still fetches the
                // last location, while a full denial does nothing.
                val permissionGranted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
                when {
                    permissionGranted -> currentLocationListener.fetchLastLocation()
                    else -> Unit
                }
            }
            else -> {
                // Do nothing
            }
        }

    }

    /**
     * Listening starts before super.onStart and stops before super.onStop.
     */
    override fun onStart() {
        startListeningToLocationChangesIfAllowed()
        super.onStart()
    }

    override fun onStop() {
        stopListeningToLocationChanges()
        super.onStop()
    }

    /**
     * Null fixes are dropped. A real fix becomes an AddressLocation in the view model, which then
     * drives the map and geocoding observers.
     */
    override fun setCurrentLocation(location: Location?) {
        location?.run {
            viewModel.setLastKnownLocation(AddressLocation(latitude, longitude))
        }
    }

    override fun setToolBar() {
        super.setToolBar()

        supportActionBar?.also { bar ->
            bar.title = getString(R.string.myAddress)
        }

        // Navigation posts a sticky FinishOverlayEvent carrying the class name of the last resumed
        // activity, then closes this one. The !! throws if no activity has been recorded as
        // resumed.
        toolbar?.also {
            it.setNavigationOnClickListener {
                EventBus.getDefault().postSticky(FinishOverlayEvent(MpApplication
                        .getInstance()
                        .lastResumedActivity!!
                        .javaClass
                        .name))
                closeSelf()
            }
        }
    }
}
