/*
 * Shows a map, a search-location text field and a radius bar, and hands the chosen location and
 * radius (in km, or -1 for unlimited) to a listener. The location is set by typing a postcode or
 * address, picking a Places autocomplete suggestion, tapping the map or using the device's own
 * location. Forward and reverse geocode requests are started through the geocoding controllers,
 * and their GeocodeResultEvent answers are applied in onEventMainThread. The chosen point and its
 * text live in currentLocation, and the radius lives in the seek bar's progress. The radius text
 * field and the seek bar are kept in sync by detaching each one's listener while the other is
 * written. onCreateView restores state, and onResume wires the views before the map is requested,
 * because the map callbacks read the seek bar.
 */
package nl.brisabex.android.fragment.dialog;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import androidx.appcompat.app.AppCompatActivity;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import com.evtetec.android.core.utils.PermissionUtils;
import com.evtetec.android.core.utils.PostcodeUtils;
import nl.brisabex.android.utils.SimpleTextWatcher;
import com.evtetec.android.core.utils.geocoding.GeoLocation;
import com.evtetec.android.core.utils.geocoding.GeocodeResponse;
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent;
import com.evtetec.android.core.utils.geocoding.GeocodingController;
import com.evtetec.android.core.utils.geocoding.ReverseGeocodingController;
import unnamed.LocationSelectionListener;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.core.utils.location.PlacesAutocompleteAdapter;
import com.evtetec.android.core.utils.playservices.PlayServicesController;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.domain.eventbus.UserRefinedSearchLocationEvent;

import org.koin.java.KoinJavaComponent;

/**
 * A tap on the map moves the location, and Places autocomplete fills in coordinates. Submitting is
 * debounced, and an unlocated address is geocoded behind a waiting dialog before the listener is
 * told.
 */
public class LocationSelectionFragment extends MpFragment implements OnMapReadyCallback {

    public static final String UNLIMITED = "unlimited";
    public static final String BUTTON_TEXT = "buttonText";
    public static final String LOCATION_KEY = "location";
    public static final String GEOLAT_KEY = "geolat";
    public static final String GEOLONG_KEY = "geolong";
    public static final String TITLE_KEY = "title";
    public static final String DISTANCE_KEY = "distance";
    public static final String SORT_ORDER_KEY = "sortOrder";
    public static final String GPS_ON_KEY = "gpsOn";
    public static final String CURRENT_LOCATION_COORD = "cur_loc_coord";
    public static final String CURRENT_LOCATION_POSTCODE = "cur_location_postcode";
    /**
     * Matches a digit from 1 to 9 followed by three more digits, then optional whitespace and two
     * optional letters. For example "1234" and "1234 ab" match, while "0123" and "1234a" do not.
     */
    private static final String DUTCH_POSTCODE_4DIGITS_ALLOWED = "^[1-9][0-9]{3}\\s*([a-zA-Z]{2})?$";
    public static final String LOCATION_DIALOG_TAG = "location_fragment";
    private static final String SEARCH_REFINE_SOURCE = "searchRefineSource";

    /**
     * Holds the location being edited; coordinates and description can each be set or cleared on
     * their own, and geocode answers fill in the missing half.
     */
    public static class CurrentLocation {
        /**
         * The coordinates of the current location.
         */
        public LatLng coordinates;
        /**
         * The description of the current location, used to update the textbox.
         */
        public String description;

        /**
         * Can this location be used to set a location request?
         */
        public boolean isUsableForLocation() {
            // Coordinates are enough by themselves; without them the description must contain a
            // postcode that PostcodeUtils can extract.
            if (coordinates != null) {
                return true;
            }

            return PostcodeUtils.extractPostcode(description) != null;
        }
    }

    /**
     * Radius in km used to seed the seek bar in initSeekBar; onPause sets it to -1 when the bar is
     * at the unlimited position, and any value of 0 or below selects the top of the bar.
     */
    private int distance;
    public static final int DISTANCE_SUGGESTION = 25;
    private PlacesClient placesClient = KoinJavaComponent.get(PlacesClient.class);
    private EditText radiusInput;
    private SeekBar seekBar;
    private PermissionUtils permissionUtils = new PermissionUtils(MpApplication.getAppContext());
    /**
     * The currently set current location. Used for retaining state and other use cases where the location is accessed
     * or important later than onResume();
     */
    private CurrentLocation currentLocation;
    private final PlayServicesController playServicesController = PlayServicesController.INSTANCE;
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    protected boolean unlimitedAllowed = true;

    /**
     * Set while a geocode for a submitted address is pending, so handleSubmitAttempt starts no
     * second lookup and onEventMainThread knows to hide the waiting dialog and retry the submit.
     */
    private boolean waitingOnLocation = false;

    private GoogleMap mMap;
    /**
     * Becomes true only in the map-loaded callback; camera moves, zooming and UI refreshes are
     * skipped before then.
     */
    private boolean mapIsLoaded = false;
    /**
     * The committed radius circle (z-index 4), created lazily by setCircle and reset to null
     * whenever the map is cleared.
     */
    private Circle circle;
    /**
     * A second, outlined circle (z-index 5) that follows the seek bar while the user drags it, and
     * is hidden again when the drag ends.
     */
    public Circle changeCircle;
    /**
     * Time of the last accepted submit, from SystemClock.elapsedRealtime, used by onClickSubmit to
     * drop taps that come within one second.
     */
    private long mLastClickTime = 0;
    private AutoCompleteTextView descriptionInput;

    /**
     * Kept so initDescriptionInput can detach the previous validator before it writes the field
     * and attaches a new one on each resume.
     */
    private TextWatcher inputValidator;
    /**
     * Copies a typed radius onto the seek bar; the typed value is shifted down by one because
     * progress 0 means 1 km.
     */
    private TextWatcher radiusTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                int newValue = Integer.parseInt(charSequence.toString());
                // Typed 25 passes 24, giving progress 24, which is 25 km; typed 100 passes 99, and
                // typed 101 or more passes 100 or more.
                handleNewRadiusValue(newValue - 1);
            } else {
                // An emptied field is reset to "1" with the bar at 0; listeners are detached so
                // this write does not re-enter the watcher.
                removeRadiusListeners();
                seekBar.setProgress(0);
                radiusInput.setText("1");
                radiusInput.selectAll();
                addRadiusListeners();
            }

            // Runs for both branches so the map circle follows each edit.
            setCircle();
        }

        // Values of 0 or below, and values equal to the current progress, leave the bar untouched.
        private void handleNewRadiusValue(int newValue) {
            if (newValue > 0 && seekBar.getProgress() != newValue) {
                // At 100 or more the bar goes to its maximum: 100, the unlimited position, when
                // unlimited is allowed, otherwise 99.
                if (newValue >= 100) {
                    seekBar.setProgress(seekBar.getMax());

                    // When unlimited is not allowed, the text is clamped to "100" to match the
                    // maximum of 99 (100 km).
                    if (!unlimitedAllowed) {
                        removeRadiusListeners();
                        radiusInput.setText("100");
                        radiusInput.selectAll();
                        addRadiusListeners();
                    }
                } else {
                    seekBar.setProgress(newValue);
                }
            }
        }
    };
    /**
     * Mirrors drag progress into the text field, the drag circle and the map zoom.
     */
    private final SeekBar.OnSeekBarChangeListener radiusListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The text field is only written while the view exists, and with listeners detached so
            // the text watcher does not push the value back onto the bar.
            if (getView() != null) {
                removeRadiusListeners();
                setRadiusEditText(progress);
                addRadiusListeners();
            }

            // Progress 100 means unlimited only when unlimited is allowed; without that the bar
            // cannot reach 100.
            final boolean infinite = unlimitedAllowed && progress == 100;
            if (changeCircle != null) {
                // Radius in metres is (progress + 1) * 1000, so progress 24 draws 25 000 m.
                changeCircle.setRadius((progress + 1) * 1000);
                changeCircle.setVisible(!infinite);
            }
            setMapZoom(progress);
        }

        // Starting a drag hides the keyboard and shows the drag circle at the current location
        // with the current radius. It does nothing until both a location and a map exist.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
            final LatLng coords = getMapLocation();
            if (coords != null && mMap != null) {
                // The drag circle is created once and reused, until resetToLocation clears it
                // along with the map.
                if (changeCircle == null) {
                    changeCircle = mMap.addCircle(new CircleOptions()
                        .center(coords)
                        .radius(getRadiusInKm() * 1000)
                        .strokeColor(getResources().getColor(R.color.signalActionHover))
                        .zIndex(5));
                }
                changeCircle.setVisible(true);
                changeCircle.setCenter(coords);
                changeCircle.setRadius(getRadiusInKm() * 1000);
            }
        }

        // Ending a drag hides the drag circle and moves the committed circle to the final radius.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (changeCircle != null) {
                changeCircle.setVisible(false);
            }

            setCircle();
        }
    };

    /**
     * @param latitude    Latitude GeoLocation to show in current request
     * @param longitude   Longitude GeoLocation to show in current request
     * @param description Description to show in current request
     * @param radius      Radius to show in current request
     * @param sortOrder   The order on which a search should be sorted.
     */
    public static LocationSelectionFragment newInstance(
        final Double latitude,
        final Double longitude,
        final String description,
        final int radius,
        final boolean sortOrder,
        final boolean gpsOn,
        final boolean unlimited,
        final int buttonText,
        final SearchRefineSource searchRefineSource) {
        // Builds the arguments from, in order of preference: the given coordinates with their
        // description; the stored geolocation when neither coordinates nor a description were
        // given; or the description alone.
        final LocationSelectionFragment locationSelectionFragment = new LocationSelectionFragment();
        final Bundle args = new Bundle();
        String locationDescription;
        int tmpRadius;
        if (latitude != null && longitude != null) {
            // If geolocation was found use that & the description associated with it.
            args.putDouble(LocationSelectionFragment.GEOLAT_KEY, latitude);
            args.putDouble(LocationSelectionFragment.GEOLONG_KEY, longitude);
            locationDescription = description;
            tmpRadius = radius;
        } else if (TextUtils.isEmpty(description)) {
            // No geopoint/description if both of these were empty try setting the current position.
            final GeoLocation geoLocation = MpSettings.getGeoLocation();
            // The stored geolocation may lack coordinates, in which case only its description and
            // distance are passed.
            if (geoLocation.location != null) {
                args.putDouble(LocationSelectionFragment.GEOLAT_KEY, geoLocation.location.lat);
                args.putDouble(LocationSelectionFragment.GEOLONG_KEY, geoLocation.location.lng);
            }

            locationDescription = geoLocation.description;

            tmpRadius = geoLocation.distance;
        } else {
            // Just use the current description.
            locationDescription = description;
            tmpRadius = radius;
        }
        // Any negative radius, including the -1 that notifyListener stores for unlimited, becomes
        // the 25 km suggestion.
        if (tmpRadius < 0) {
            tmpRadius = LocationSelectionFragment.DISTANCE_SUGGESTION;
        }
        args.putInt(LocationSelectionFragment.DISTANCE_KEY, tmpRadius);
        args.putInt(LocationSelectionFragment.BUTTON_TEXT, buttonText);
        args.putString(LocationSelectionFragment.LOCATION_KEY, locationDescription);
        args.putBoolean(LocationSelectionFragment.SORT_ORDER_KEY, sortOrder);
        args.putBoolean(LocationSelectionFragment.GPS_ON_KEY, gpsOn);
        args.putBoolean(LocationSelectionFragment.UNLIMITED, unlimited);
        args.putSerializable(LocationSelectionFragment.SEARCH_REFINE_SOURCE, searchRefineSource);
        locationSelectionFragment.setArguments(args);

        return locationSelectionFragment;
    }

    /**
     * Restores the location and radius from saved state when present, otherwise from the
     * arguments, then inflates the layout and prepares the map view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentLocation = new CurrentLocation();
            currentLocation.description = savedInstanceState.getString(CURRENT_LOCATION_POSTCODE);
            currentLocation.coordinates = savedInstanceState.getParcelable(CURRENT_LOCATION_COORD);
            // The saved distance comes from getRadiusInKm, so a bar at the unlimited position
            // (progress 100) is saved as 101 and restored by initSeekBar as progress 100.
            distance = savedInstanceState.getInt(DISTANCE_KEY, DISTANCE_SUGGESTION);
        } else {
            currentLocation = new CurrentLocation();
            currentLocation.description = getArguments().getString(LOCATION_KEY);
            // Coordinates are only set when both latitude and longitude were put into the
            // arguments.
            if (getArguments().containsKey(GEOLAT_KEY) && getArguments().containsKey(GEOLONG_KEY)) {
                currentLocation.coordinates = new LatLng(
                    getArguments().getDouble(GEOLAT_KEY),
                    getArguments().getDouble(GEOLONG_KEY)
                );
            }

            distance = getArguments().getInt(DISTANCE_KEY);
        }

        // Read from the arguments in both branches, since saved state does not hold it.
        unlimitedAllowed = getArguments().getBoolean(UNLIMITED);

        final View v = inflater.inflate(nl.brisabex.android.R.layout.location_selection_dialog, container, false);

        MapsInitializer.initialize(getActivity());

        // Without Play services the map is replaced by the unavailable view; setUpMapIfNeeded then
        // still finds the hidden map view.
        if (!playServicesController.checkGooglePlayServicesAvailability(requireContext(), true)){
            // This means that no google maps will be available
            v.findViewById(nl.brisabex.android.R.id.mapView).setVisibility(View.GONE);
            v.findViewById(nl.brisabex.android.R.id.mapViewUnavailable).setVisibility(View.VISIBLE);
        } else {
            MapView mapView = (MapView) v.findViewById(nl.brisabex.android.R.id.mapView);
            if (mapView != null) {
                // MapView must receive the lifecycle calls of its host, starting here; on a
                // LinkageError the map view is removed, so later findViewById lookups for it
                // return null and each map step is skipped.
                try {
                    mapView.onCreate(savedInstanceState);
                } catch (LinkageError le) {
                    ((ViewGroup)mapView.getParent()).removeView(mapView);
                }
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retrieveNeededGeoData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores -1 for the unlimited position so initSeekBar in onResume puts the bar back at its
        // top; otherwise it stores the km radius, for example progress 24 gives 25.
        distance = seekBar.getProgress() == 100 ? -1 : getRadiusInKm();
        MapView mapView = (MapView) findViewById(nl.brisabex.android.R.id.mapView);
        if (mapView != null) {
            mapView.onPause();
        }

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = (MapView) findViewById(nl.brisabex.android.R.id.mapView);
        if (mapView != null) {
            mapView.onResume();
        }
        // Views are wired again on every resume; initView must run before the map is requested
        // because the map callbacks read the seek bar.
        initView();

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

        setUpMapIfNeeded();
        centerMapIfNeeded();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MapView mapView = (MapView) findViewById(nl.brisabex.android.R.id.mapView);
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView mapView = (MapView) findViewById(nl.brisabex.android.R.id.mapView);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MapView mapView = (MapView) findViewById(nl.brisabex.android.R.id.mapView);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

        if (currentLocation != null) {
            outState.putParcelable(CURRENT_LOCATION_COORD, currentLocation.coordinates);
            outState.putString(CURRENT_LOCATION_POSTCODE, currentLocation.description);
        }
        // Written only once initView has found the seek bar, since getRadiusInKm reads it.
        if (seekBar != null) {
            outState.putInt(DISTANCE_KEY, getRadiusInKm());
        }
    }

    /**
     * With no description, it reverse geocodes the map location to fill one in; with a description
     * that holds a postcode but no coordinates, it geocodes that postcode. Neither call returns
     * anything here; onEventMainThread applies the answers.
     */
    private void retrieveNeededGeoData() {
        if (currentLocation != null) {
            if (TextUtils.isEmpty(currentLocation.description)) {
                final LatLng mapLocation = getMapLocation();
                if (mapLocation != null) {
                    getReverseGeocode(mapLocation);
                }
            } else if (currentLocation.coordinates == null && PostcodeUtils.extractPostcode(currentLocation.description) != null) {
                getGeocode(PostcodeUtils.extractPostcode(currentLocation.description));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION:
                // Only the location request made by the my-location button is handled; a denial or
                // an empty result shows a snackbar.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /*
                     * We have to wait a small moment for the location services to start, otherwise there won't be
                     * a location found yet.
                     */
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final Location myLocation = locationProvider.getLocation();
                            if (myLocation != null) {
                                resetToLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                            }
                        }
                    }, 600L);
                } else {
                    Snackbar.make(
                        findViewById(nl.brisabex.android.R.id.map),
                        getString(com.evtetec.android.core.appresources.R.string.locationPermissionNeeded),
                        Snackbar.LENGTH_LONG
                    ).show();
                }
                break;
        }
    }

    /**
     * The map is requested only once; onMapReady sets mMap, so later resumes skip this.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null && findViewById(nl.brisabex.android.R.id.mapView) != null) {
            ((MapView) findViewById(nl.brisabex.android.R.id.mapView)).getMapAsync(this);
        }
    }

    /**
     * Called from onResume and from the map-loaded callback; whichever runs after both the map and
     * its load are ready does the centering.
     */
    private void centerMapIfNeeded() {
        if (mMap != null && mapIsLoaded && currentLocation != null) {
            final LatLng loc = currentLocation.coordinates;
            if (loc != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(loc));
            }
        }
    }

    /**
     * Updates the UI elements like the radius label and map radius
     */
    private void updateUiElements() {
        // Skipped until the map has loaded; the map-loaded callback does not call this, so the
        // first refresh comes from the next text change, place pick or geocode answer.
        if (getView() != null && mapIsLoaded) {
            setRadiusEditText(seekBar.getProgress());
            setCircle();
            setMapZoom(getRadiusInKm());
        }
    }

    /**
     * Stores the map and registers its callbacks, then draws the radius circle. The my-location
     * layer is enabled only when permission is already granted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (permissionUtils.locationPermissionIsGranted()) {
            // Show the device location on the map when permitted.
            mMap.setMyLocationEnabled(true);
        }

        // Only after this callback may the camera be animated to bounds, so mapIsLoaded gates
        // setMapZoom and centerMapIfNeeded.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapIsLoaded = true;
                centerMapIfNeeded();
            }
        });

        // Fires once: the first camera change zooms to the radius and then removes the listener,
        // so later user pans keep their zoom.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                setMapZoom(getRadiusInKm());
                mMap.setOnCameraChangeListener(null);
            }
        });

        // A tap makes the tapped point the new location and starts a reverse geocode to fill in
        // its text.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "ClickInMap");
                resetToLocation(latLng);
            }
        });

        // Returning true consumes the click while permission is asked; returning false also lets
        // the map run its own move-to-my-location.
        mMap.setOnMyLocationButtonClickListener( new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                if (!permissionUtils.locationPermissionIsGranted()) {
                    // The request code must match the case in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION);
                    return true;
                }

                final Location myLocation = locationProvider.getLocation();
                if (myLocation != null) {
                    analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "GotoMyLocation");
                    resetToLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                }
                return false;
            }
        });

        // Set the circle on the map.
        setCircle();
    }

    /**
     * Returns the set coordinates. Failing that, when no description is set, it returns the device
     * location and stores it in currentLocation as a side effect. Otherwise it returns null.
     */
    private LatLng getMapLocation() {
        if (currentLocation != null && currentLocation.coordinates != null) {
            return currentLocation.coordinates;
        }

        // A description without coordinates gives null here, so the map waits for a geocode answer
        // rather than showing the device location.
        if (currentLocation != null && TextUtils.isEmpty(currentLocation.description)) {
            // No specific location set, this means we can use the device's current location.
            final Location loc = locationProvider.getLocation();
            if (loc != null) {
                final LatLng newLoc = new LatLng(loc.getLatitude(), loc.getLongitude());
                currentLocation.coordinates = newLoc;
                return newLoc;
            }
        }

        return null;
    }

    /**
     * Zooms the map so that the area with the given radius around the current location is visible.
     * @param kmDistance Radius that the user wants to make an area covering
     */
    private void setMapZoom(int kmDistance) {
        // Radii under 3 km are zoomed as 3 km, so a 1 km circle still shows its surroundings.
        if (kmDistance < 3) {
            kmDistance = 3;
        }

        if (mMap != null && mapIsLoaded) {
            final LatLng loc = getMapLocation();
            if (loc != null) {
                // Worked case: 25 km is 25 000 m / 111 325 ≈ 0.225° of latitude; at 52° latitude
                // cos ≈ 0.616, so the longitude half-width is ≈ 0.365°, which widens the box so it
                // covers the same distance east to west.
                final double radiusInMeters = kmDistance * 1000.0;
                final double metersPerDegree = 111325;
                final double degreeDiff = radiusInMeters / metersPerDegree;
                final double xDegreeDiff = 1.0 / Math.cos(Math.toRadians(loc.latitude)) * degreeDiff;
                final LatLngBounds bounds = new LatLngBounds(
                    new LatLng(loc.latitude - degreeDiff, loc.longitude - xDegreeDiff),
                    new LatLng(loc.latitude + degreeDiff, loc.longitude + xDegreeDiff)
                );
                // newLatLngBounds with padding throws IllegalStateException when the map has no
                // size yet; the retry without padding runs only once the view has been measured
                // with a height above zero.
                try {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
                } catch (IllegalStateException e) {
                    MpCrashAnalytics.logException(new Exception("Failed to zoom map with padding. Retrying if view height > 0..."));
                    final View mapView = findViewById(nl.brisabex.android.R.id.mapView);
                    if (mapView != null && mapView.getMeasuredHeight() > 0) {
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
            }
        }
    }

    /**
     * Forward geocodes the given text through the controller's getReverseGeocode method;
     * onEventMainThread matches the answer against the current field text.
     */
    private void getGeocode(String postcode) {
        final GeocodingController geocodingController = new GeocodingController();

        geocodingController.getReverseGeocode(postcode, false);
    }

    /**
     * Makes latLng the location, clears the description and the field until the reverse geocode
     * answers, and redraws the map with a crosshair marker.
     */
    private void resetToLocation(LatLng latLng) {
        currentLocation.coordinates = latLng;
        currentLocation.description = "";
        descriptionInput.setText("");
        getReverseGeocode(latLng);

        if (mMap != null && mapIsLoaded) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // clear() also removes both circles, which is why their references are reset below and
            // setCircle draws a new one.
            mMap.clear();
            mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(com.evtetec.android.core.appresources.R.drawable.crosshair))
            );
        }

        // these need to be re-added as the map was cleared
        circle = null;
        changeCircle = null;
        setCircle();
    }

    /**
     * If a GeoLocation is present get it and set it on the map.
     */
    private void setCircle() {
        // Resource and map calls below need the fragment to be attached.
        if (!isAdded()) {
            return;
        }
        final LatLng latlng = getMapLocation();
        if (latlng != null && mMap != null) {
            if (circle == null) {
                final int color = MpApplication.getAppContext().getResources().getColor(R.color.signalActionDefault);
                // The fill uses the stroke colour at alpha 51 of 255, about 20% opacity.
                final int fillColor = Color.argb(51, Color.red(color), Color.green(color), Color.blue(color));
                circle = mMap.addCircle(new CircleOptions()
                    .center(latlng)
                    .radius(getRadiusInKm() * 1000)
                    .strokeWidth(5)
                    .strokeColor(color)
                    .zIndex(4)
                    .fillColor(fillColor));
            } else {
                circle.setCenter(latlng);
                circle.setRadius(getRadiusInKm() * 1000);
            }
        }

        if (circle != null) {
            // The circle is hidden at the unlimited position, or when there is no location to
            // centre it on.
            final boolean circleInfinite = unlimitedAllowed && seekBar.getProgress() == 100;
            circle.setVisible(!circleInfinite && latlng != null);
        }
    }

    /**
     * Progress 0..100 maps to 1..101 km; progress 24 gives 25 km.
     */
    private int getRadiusInKm() {
        return seekBar.getProgress() + 1;
    }

    /**
     * Looks up the address for the given coordinates.
     */
    private void getReverseGeocode(final LatLng latLng) {
        final ReverseGeocodingController geocodingController = new ReverseGeocodingController();

        geocodingController.getReverseGeocode(latLng, false, null);
    }

    /**
     * Finds and wires the inputs on each resume. The radius field is found first because
     * initSeekBar writes its text.
     */
    private void initView() {
        final View rootView = getView();
        radiusInput = (EditText) rootView.findViewById(nl.brisabex.android.R.id.radiusEditText);

        initSeekBar(rootView);
        initDescriptionInput(rootView);
        initRadiusEditText();

        // The empty listener makes the root clickable, so it takes taps itself.
        rootView.findViewById(nl.brisabex.android.R.id.layoutRoot).setOnClickListener(v -> {});
        rootView.findViewById(nl.brisabex.android.R.id.submitButton).setOnClickListener(v -> onClickSubmit());
        rootView.findViewById(nl.brisabex.android.R.id.postcodeClear).setOnClickListener(v -> onClickClearInput());
    }

    /**
     * Passes the selected location and radius to the listener and stores them as the current geolocation.
     */
    public void notifyListener(final LocationSelectionListener locationDialogListener,
                               final boolean sortOrder, SearchRefineSource searchRefineSource) {
        // Hides the keyboard, reports the radius and location to the listener, stores them in
        // MpSettings, and posts a sticky refine event.
        KeyboardUtils.hideSoftKeyboard(getActivity(), true);

        // A progress of 100 means the user wants to find anything.
        final int radius = seekBar.getProgress() == 100 ? -1 : seekBar.getProgress() + 1;
        locationDialogListener.doLocationSelection(radius, currentLocation.coordinates, currentLocation.description,
            sortOrder, searchRefineSource);

        // This stored geolocation is what newInstance falls back to when it is given no location.
        MpSettings.setGeoLocation(currentLocation.coordinates, currentLocation.description, radius);
        EventBus.getDefault().postSticky(new UserRefinedSearchLocationEvent());
    }

    private void initSeekBar(View rootView) {
        this.seekBar = (SeekBar) rootView.findViewById(nl.brisabex.android.R.id.radiusBar);

        // The maximum is 100 when unlimited is allowed (100 = unlimited), otherwise 99 (100 km).
        seekBar.setMax(100 - (unlimitedAllowed ? 0 : 1));

        // distance 25 gives progress 24 and text "25"; 0 or -1 selects the top of the bar.
        if (distance > 0) {
            seekBar.setProgress(distance - 1);
            radiusInput.setText(Integer.toString(distance));
        } else {
            seekBar.setProgress(unlimitedAllowed ? 100 : 99);
            radiusInput.setText(Integer.toString(unlimitedAllowed ? 100 : 99));
        }

        seekBar.setOnSeekBarChangeListener(radiusListener);
    }

    private void initDescriptionInput(View rootView) {
        descriptionInput = (AutoCompleteTextView) rootView.findViewById(nl.brisabex.android.R.id.postcode);
        // The old validator is detached before the saved description is written back, so restoring
        // the text does not start a geocode.
        descriptionInput.removeTextChangedListener(inputValidator);
        descriptionInput.clearFocus();

        if (currentLocation != null) {
            descriptionInput.setText(currentLocation.description);
        }

        inputValidator = getInputValidator();
        descriptionInput.addTextChangedListener(inputValidator);
        descriptionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the keyboard moves focus on and geocodes the typed text.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    checkAndChangeFocus();
                    submitLocationInput();
                    return true;
                }

                return false;
            }
        });

        final PlacesAutocompleteAdapter adapter = new PlacesAutocompleteAdapter(
            MpApplication.getAppContext(),
            placesClient,
            nl.brisabex.android.R.layout.suggestion_item);

        descriptionInput.setAdapter(adapter);
        descriptionInput.setOnItemClickListener((parent, view, position, id) -> {
            // Guards against a click position beyond the adapter's current predictions.
            if (position < adapter.getCount()) {
                final AutocompletePrediction item = adapter.getPrediction(position);

                completePlaceDetails(item);

                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "UseLocationAutocomplete");
            }
        });
    }

    private void initRadiusEditText() {
        radiusInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go submits with the typed radius; an empty field consumes the action without
                // submitting, and 0 or less falls through unhandled.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (TextUtils.isEmpty(radiusInput.getText())) {
                        return true;
                    }

                    final int newDistance = Integer.valueOf(radiusInput.getText().toString());
                    if (newDistance > 0) {
                        // setProgress fires the bar listener, which rewrites the field to the same
                        // number before the submit runs.
                        seekBar.setProgress(newDistance - 1);
                        LocationSelectionFragment.this.onClickSubmit();
                        return true;
                    }
                }

                return false;
            }
        });

        // Removing first keeps repeated resumes from attaching the watcher twice.
        radiusInput.removeTextChangedListener(radiusTextWatcher);
        radiusInput.addTextChangedListener(radiusTextWatcher);
    }

    /**
     * Pairs with removeRadiusListeners around programmatic writes, so the bar and the text field
     * do not trigger each other in a loop.
     */
    private void addRadiusListeners() {
        radiusInput.addTextChangedListener(radiusTextWatcher);
        seekBar.setOnSeekBarChangeListener(radiusListener);
    }

    private void removeRadiusListeners() {
        radiusInput.removeTextChangedListener(radiusTextWatcher);
        seekBar.setOnSeekBarChangeListener(null);
    }

    /**
     * Update the radius text to match the seekbar position.
     */
    public void setRadiusEditText(int progress) {
        // The watcher is detached so the text written here is not fed back to the seek bar.
        radiusInput.removeTextChangedListener(radiusTextWatcher);

        // False only at progress 100 with unlimited allowed; the number field is then hidden and
        // the suffix shows the unlimited label instead.
        final boolean radiusAllowed = !unlimitedAllowed || ((progress + 1) <= 100);

        if (!radiusAllowed) {
            radiusInput.setVisibility(View.GONE);
            ((TextView) findViewById(nl.brisabex.android.R.id.radiusTextSuffix))
                .setText(com.evtetec.android.core.appresources.R.string.locationRadiusUnlimited);
        } else if (!radiusInput.hasFocus()) {
            ((TextView) findViewById(nl.brisabex.android.R.id.radiusTextSuffix))
                .setText(com.evtetec.android.core.appresources.R.string.radiusSuffix);
            radiusInput.setVisibility(View.VISIBLE);
            final int newValue = progress + 1;
            radiusInput.setText(Integer.toString(newValue));
        }

        radiusInput.addTextChangedListener(radiusTextWatcher);
    }

    private void onClickSubmit() {
        // Taps within 1000 ms of the last accepted submit are ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        handleSubmitAttempt();
    }

    private void onClickClearInput() {
        descriptionInput.setText("");
        // Moves to the unlimited position; when unlimited is not allowed the bar's maximum of 99
        // caps it there.
        seekBar.setProgress(100);
    }

    /**
     * Asks the Places client for the predicted place's id, display name and location. On success
     * it takes the place's coordinates and name as the location. On failure it geocodes the typed
     * text instead.
     */
    private void completePlaceDetails(final AutocompletePrediction prediction) {
        if (prediction != null) {
			try {
				// Specify the fields to return.

				final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION);
				// Construct a request object, passing the place ID and fields array.
				FetchPlaceRequest request = FetchPlaceRequest.builder(prediction.getPlaceId(), placeFields).build();
				if (request != null) {
					placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
						@Override
						public void onSuccess(FetchPlaceResponse response) {
							final Place place = response.getPlace();
							final LatLng coords = place.getLocation();
							// Starts a reverse geocode for the picked point before the coordinates
							// and name are stored.
							LocationSelectionFragment.this.getReverseGeocode(coords);

							currentLocation.coordinates = coords;
							currentLocation.description = place.getDisplayName();

							updateUiElements();
						}
					}).addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(@NonNull Exception exception) {
							MpCrashAnalytics.leaveBreadcrumb("Places autocomplete failed for " + prediction.getPlaceId()
									+ "(" + prediction.getPrimaryText(null) + ")");
							// The fallback treats the field's text like a manually typed address.
							checkAndChangeFocus();
							submitLocationInput();
						}
					});
				}
            } catch (RuntimeRemoteException e) {
                // Request could not be made, ignore it
            }
        }
    }

	/**
	 * Moves focus to the radius field when it is shown and focusable, otherwise just hides the
	 * keyboard.
	 */
	private void checkAndChangeFocus() {
		if (radiusInput.isFocusable() && radiusInput.getVisibility() == View.VISIBLE) {
			radiusInput.requestFocus();
		} else {
			KeyboardUtils.hideSoftKeyboard(getActivity(), true);
		}
	}

    /**
     * A location with coordinates or an extractable postcode is submitted at once, unless other
     * text was typed over its description. An empty field without one shows an error. Typed text
     * that has not been located starts a geocode behind a waiting dialog; waitingOnLocation stops
     * a second geocode while one is pending.
     */
    private void handleSubmitAttempt() {
        // Text typed over the location's description is located first, not submitted with the old coordinates.
        if (currentLocation.isUsableForLocation()
                && (TextUtils.isEmpty(getLocationQuery()) || getLocationQuery().equals(currentLocation.description))) {
            // The target fragment takes priority over the activity; with neither one a listener,
            // no one is told, but the analytics below still run.
            LocationSelectionListener listener = null;
            if (getTargetFragment() != null && getTargetFragment() instanceof LocationSelectionListener) {
                listener = (LocationSelectionListener) getTargetFragment();
            } else if (getActivity() != null && getActivity() instanceof LocationSelectionListener) {
                listener = (LocationSelectionListener) getActivity();
            }

            if (listener != null) {
                final boolean sortOrder = getArguments().getBoolean(LocationSelectionFragment.SORT_ORDER_KEY);
                SearchRefineSource searchRefineSource = (SearchRefineSource) getArguments().getSerializable(SEARCH_REFINE_SOURCE);
                notifyListener(listener, sortOrder, searchRefineSource);
            }

            // A whole, searchable postcode is also stored as the saved postcode, trimmed.
            if (PostcodeUtils.isValidForSearch(currentLocation.description)) {
                MpSettings.setPostcode(currentLocation.description.trim());
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitPostcode");
            } else if (PostcodeUtils.extractPostcode(currentLocation.description) != null) {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitContainingPostcode");
            } else {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitAddress");
            }
        } else if (currentLocation == null || TextUtils.isEmpty(getLocationQuery())) {
            //ERROR no location provided
            InfoDialogFragment.showWithMessage(0,
                getString(com.evtetec.android.core.appresources.R.string.noLocationProvidedProvideLocation), getActivity());
        } else if (!waitingOnLocation && !getLocationQuery().equals(currentLocation.description)) {
            //manually searched address that has not been located yet
            WaitingDialogFragment.showCancellableWaitingDialog(getActivity(),
                getString(com.evtetec.android.core.appresources.R.string.findingLocationMessage));
            // After the geocode, onEventMainThread calls this method again; because
            // submitLocationInput set the description to the query, the last branch cannot start
            // another lookup.
            waitingOnLocation = true;
            submitLocationInput();
        }
    }

    /**
     * Replaces the location with the typed text, clearing its coordinates, and geocodes it;
     * queries of 2 characters or fewer are ignored.
     */
    private void submitLocationInput() {
        final String locationQuery = getLocationQuery();

        // don't geocode if too short, else we get a lot of locations back
        final boolean validInput = !TextUtils.isEmpty(locationQuery) && locationQuery.length() > 2;
        if (validInput) {
            currentLocation.description = locationQuery;
            currentLocation.coordinates = null;
            getGeocode(currentLocation.description);
        }

    }

    /**
     * Reads the field through getView(), so it needs a view.
     */
    private String getLocationQuery() {
        return ((TextView) getView().findViewById(nl.brisabex.android.R.id.postcode)).getText().toString();
    }

    private TextWatcher getInputValidator() {
        return new TextWatcher() {
            // Geocoding is needed when there is no location, when the text differs from a
            // non-empty description, or when there are no coordinates. For example, "1234 AB" with
            // matching description and coordinates needs none.
            private boolean needsLocationInfo(final CharSequence s) {
                if (currentLocation == null) {
                    return true;
                } else if (!TextUtils.isEmpty(currentLocation.description)) {
                    if (!currentLocation.description.equals(s.toString())) {
                        return true;
                    }
                }

                return currentLocation.coordinates == null;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text that fully matches the postcode pattern starts a geocode while typing;
                // other text waits for submit or the Next action.
                if (isValidPostcode(s.toString())) {
                    if (needsLocationInfo(s)) {
                        currentLocation.description = s.toString();
                        getGeocode(getLocationQuery());
                    }
                }

                updateUiElements();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Returns false for null or empty input, then applies the full-match pattern above.
     */
    public boolean isValidPostcode(String postcode) {
        return !TextUtils.isEmpty(postcode) && postcode.matches(DUTCH_POSTCODE_4DIGITS_ALLOWED);
    }

	/**
	 * Handles geocode and reverse geocode results. Results outside the tenant country don't move the map.
	 **/
	@SuppressWarnings("unused") //Used by EventBus
	public void onEventMainThread(GeocodeResultEvent geocodeResultEvent) {
		// A forward geocode answer is used when its query equals the field text or the postcode
		// extracted from it; an answer for older text falls through to the next branches.
		if (geocodeResultEvent.query != null && (getLocationQuery().equals(geocodeResultEvent.query)
				|| geocodeResultEvent.query.equals(PostcodeUtils.extractPostcode(getLocationQuery())))) {
			//we should point to a new position in the MapView
			if (isResultWithinTenantCountry(geocodeResultEvent.response.results)) {
				// Only the first result's coordinates are used, and only when that result lies in
				// the tenant country.
				final LatLng position = new LatLng(//
						geocodeResultEvent.response.results.get(0).geometry.location.lat,//
						geocodeResultEvent.response.results.get(0).geometry.location.lng);
				currentLocation.coordinates = position;
				if (mMap != null) {
					mMap.animateCamera(CameraUpdateFactory.newLatLng(position));
				}
			}
			// A pending submit is retried once the answer has arrived, whether or not it moved the
			// location.
			if (waitingOnLocation) {
				if (getActivity() != null) {
					WaitingDialogFragment.hideWaitingDialog(getActivity());
				}
				waitingOnLocation = false;
				handleSubmitAttempt();
			}
		} else if (geocodeResultEvent.locationQuery != null) {
			// it is a reverse geocode
			final String queryResult = getPostCodeFromGeocodeResult(geocodeResultEvent);
			// The reverse geocode text replaces both the field and the description; an empty
			// string is written when the answer had no usable result.
			descriptionInput.setText(queryResult);
			currentLocation.description = queryResult;
		} else if (geocodeResultEvent.hasError()) {
			//if we have an unknown place, leave current postcodefield untouched
		}

		// Update the UI for the (possibly) changed location.
		updateUiElements();

		// Removing the sticky event stops the same answer from being delivered again, for example
		// after a resume.
		EventBus.getDefault().removeStickyEvent(geocodeResultEvent);
	}

    /**
     * Looks only at the first result: true when one of its country components has a short name
     * equal, ignoring case, to the localeCountry string. An empty list gives false.
     */
    private boolean isResultWithinTenantCountry(ArrayList<GeocodeResponse.GeocodeItem> geocodeResults) {
        boolean hasCountry = false;

        if (!geocodeResults.isEmpty() && geocodeResults.get(0).addressComponents != null) {
            for (GeocodeResponse.AddressComponent addressComponent : geocodeResults.get(0).addressComponents) {

                if (addressComponent.types.contains("country")) {
                    final String tenantCountry = getString(com.evtetec.android.core.appresources.R.string.localeCountry);
                    final String addressCountry = addressComponent.shortName;
                    hasCountry |= tenantCountry.equalsIgnoreCase(addressCountry);
                }
            }
        }

        return hasCountry;
    }

    /**
     * Builds the field text from the first result: postcode without spaces and locality, as
     * "1234AB (City)", or whichever one of the two exists. It returns "" when there is no result
     * or it lies outside the tenant country.
     */
    private String getPostCodeFromGeocodeResult(GeocodeResultEvent geocodeResultEvent) {
        String bestPostCodeAndCity = "";
        String bestPostCode = "";
        String bestCity = "";

        if (geocodeResultEvent.response.results == null
            || geocodeResultEvent.response.results.isEmpty()
            || geocodeResultEvent.response.results.get(0).addressComponents == null) {
            return bestCity;
        }

        if (!isResultWithinTenantCountry(geocodeResultEvent.response.results)) {
            return bestCity;
        }

        for (GeocodeResponse.AddressComponent addressComponent : geocodeResultEvent.response.results.get(0).addressComponents) {
            // If several postal_code components exist, the last non-empty one wins; "1234 AB"
            // becomes "1234AB".
            if (addressComponent.types.contains("postal_code")) {
                if (!TextUtils.isEmpty(addressComponent.longName)) {
                    bestPostCode = addressComponent.longName.replace(" ", "");
                }
            } else if (addressComponent.types.contains("locality")) {
                bestCity = addressComponent.longName;
            }
        }

        if (TextUtils.isEmpty(bestCity)) {
            bestPostCodeAndCity = bestPostCode;
        } else if (TextUtils.isEmpty(bestPostCode)) {
            bestPostCodeAndCity = bestCity;
        } else {
            bestPostCodeAndCity = bestPostCode + " (" + bestCity + ")";
        }

        return bestPostCodeAndCity;
    }
}
