/*
 * Lets the user pick a search location and a radius, using a text field with place autocomplete, a
 * map with radius circles, a seek bar and a numeric radius field. The location lives in one
 * CurrentLocation that onCreateView fills from saved state or arguments. Autocomplete picks, map
 * taps, the my-location button and geocode results handled in onEventMainThread then update it.
 * The seek bar and radius field mirror each other, so code that writes one from the other detaches
 * their listeners first to stop them feeding back. Submitting goes through handleSubmitAttempt,
 * and onResume's initView must run before any handler that touches seekBar, radiusInput or
 * descriptionInput.
 */
package unnamed;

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
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.geocoding.GeoLocation;
import com.evtetec.android.core.utils.geocoding.GeocodeResponse;
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent;
import com.evtetec.android.core.utils.geocoding.LatLngReverseGeocoder;
import com.evtetec.android.core.utils.geocoding.ReverseGeocoder;
import com.evtetec.android.core.utils.location.PlacesAutocompleteAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.domain.eventbus.UserRefinedSearchLocationEvent;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

/**
 * Implements OnMapReadyCallback so setUpMapIfNeeded can pass this fragment to MapView.getMapAsync.
 * onMapReady then stores the map and wires its listeners.
 */
public class LocationSelectionFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * newInstance writes the argument keys and onCreateView reads them back. DISTANCE_KEY is used
     * both in the arguments and in the saved-state bundle.
     */
    public static final String LOCATION_KEY = "location";
    public static final String DISTANCE_KEY = "distance";
    public static final String GEOLONG_KEY = "geolong";
    public static final String GEOLAT_KEY = "geolat";
    public static final String SORT_ORDER_KEY = "sortOrder";
    public static final String GPS_ON_KEY = "gpsOn";
    public static final String TITLE_KEY = "title";
    private static final String SEARCH_REFINE_SOURCE = "searchRefineSource";
    public static final String BUTTON_TEXT = "buttonText";
    public static final String UNLIMITED = "unlimited";
    public static final String LOCATION_DIALOG_TAG = "location_fragment";
    public static final String CURRENT_LOCATION_COORD = "cur_loc_coord";
    public static final String CURRENT_LOCATION_POSTCODE = "cur_location_postcode";
    /**
     * Used by newInstance when the given distance is negative, and by onCreateView as the default
     * when saved state holds no distance.
     */
    public static final int DISTANCE_SUGGESTION = 25;
    /**
     * Compared against seek bar progress, not kilometres. Progress 99 is 100 km, and progress 100
     * is the unlimited step, which only exists when unlimitedAllowed makes the seek bar max 100.
     */
    private static final int MAX_SEARCH_RADIUS_KM = 100;
    /**
     * Temporary circle shown only while the seek bar is dragged. onStartTrackingTouch creates it
     * lazily and onStopTrackingTouch hides it again.
     */
    public Circle changeCircle;
    private AutoCompleteTextView descriptionInput;
    private EditText radiusInput;
    private SeekBar seekBar;
    /**
     * Persistent radius circle, created lazily by setCircle. resetToLocation clears the map and
     * nulls this, so the next setCircle adds a fresh circle.
     */
    private Circle circle;
    private GoogleMap mMap;
    private CurrentLocation currentLocation;
    /**
     * Radius in km used to seed the seek bar in initSeekBar. A value of 0 or less selects the top
     * step, which is why onPause stores -1 for unlimited.
     */
    private int distance;
    private PlacesClient placesClient = KoinJavaComponent.get(PlacesClient.class);
    private PermissionChecker permissionUtils = new PermissionChecker(MpApplication.getAppContext());
    private final GooglePlayServicesChecker playServicesController = GooglePlayServicesChecker.INSTANCE;
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Overwritten from the UNLIMITED argument in onCreateView. When true, the seek bar max is 100
     * and the top step means no radius limit.
     */
    protected boolean unlimitedAllowed = true;
    /**
     * Set when a submit starts a geocode behind the waiting dialog. onEventMainThread clears it
     * and retries the submit, and while it is set handleSubmitAttempt will not start another
     * geocode.
     */
    private boolean waitingOnLocation = false;
    /**
     * Set by the map-loaded callback. Camera moves and updateUiElements do nothing until then.
     */
    private boolean mapIsLoaded = false;
    /**
     * One digit from 1 to 9, three more digits, then optional whitespace and two letters. For
     * example "1234" and "1234 AB" match, while "0123" and "1234 A" do not.
     */
    private static final String DUTCH_POSTCODE_4DIGITS_ALLOWED = "^[1-9][0-9]{3}\\s*([a-zA-Z]{2})?$";
    /**
     * elapsedRealtime of the last accepted submit, used for the one-second debounce in
     * onClickSubmit.
     */
    private long mLastClickTime = 0;
    /**
     * The same instance must be kept so onPause can remove the watcher that initDescriptionInput
     * added.
     */
    private TextWatcher inputValidator;
    /**
     * Turns typed kilometres into seek bar progress and keeps the persistent circle in step with
     * the text.
     */
    private TextWatcher radiusTextWatcher = new EmptyTextWatcher() {
        // Receives a zero-based progress value. Values of 0 or less leave the seek bar untouched,
        // and so does a value equal to the current progress.
        private void handleNewRadiusValue(int distance) {
            if (distance > 0) {
                if (seekBar.getProgress() != distance) {
                    // Typing 100 or more pins the seek bar to its max. When unlimited is not
                    // allowed, the text is also clamped back to "100" with the listeners detached
                    // so the rewrite does not re-enter this watcher. For example, typing 250 gives
                    // progress 249, the seek bar goes to 99 and the field shows 100. When
                    // unlimited is allowed, typing 100 lands on the unlimited step.
                    if (distance >= MAX_SEARCH_RADIUS_KM) {
                        seekBar.setProgress(seekBar.getMax());
                        if (!unlimitedAllowed) {
                            removeRadiusListeners();
                            radiusInput.setText("" + MAX_SEARCH_RADIUS_KM);
                            radiusInput.selectAll();
                            addRadiusListeners();
                        }
                    } else {
                        seekBar.setProgress(distance);
                    }
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence str, int start, int before, int count) {
            if (!TextUtils.isEmpty(str)) {
                int distance = Integer.parseInt(str.toString());
                // The typed km value is turned into a zero-based progress. For example, typing
                // 25 gives progress 24.
                handleNewRadiusValue(distance - 1);
            } else {
                // An emptied field resets to 1 km (progress 0). The listeners are detached so that
                // writing "1" does not call this watcher again.
                removeRadiusListeners();
                seekBar.setProgress(0);
                radiusInput.setText("1");
                radiusInput.selectAll();
                addRadiusListeners();
            }
            // Runs after every text change, empty or not, so the persistent circle follows the
            // field.
            setCircle();
        }
    };
    /**
     * Keeps the radius field, the drag circle and the map zoom in step with the seek bar.
     */
    private final SeekBar.OnSeekBarChangeListener radiusListener =
            new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                    // setRadiusEditText needs the view to find the suffix label. Detaching both
                    // listeners stops the text rewrite from moving the seek bar back.
                    if (getView() != null) {
                        removeRadiusListeners();
                        setRadiusEditText(progress);
                        addRadiusListeners();
                    }
                    // Only the top step counts as unlimited, and only when it is allowed. The drag
                    // circle is hidden then.
                    final boolean unlimited = unlimitedAllowed && progress == MAX_SEARCH_RADIUS_KM;

                    if (changeCircle != null) {
                        // Converts progress to metres. For example, progress 24 gives a 25,000 m
                        // circle.
                        changeCircle.setRadius((progress + 1) * 1000);
                        changeCircle.setVisible(!unlimited);
                    }
                    // setMapZoom raises anything below 3 to 3, so small radii still show some
                    // surroundings.
                    setMapZoom(progress);
                }

                // Creates the drag circle once, in the hover colour at zIndex 5 so it sits above
                // the persistent circle at zIndex 4. Later drags reuse it and only move and resize
                // it.
                public void onStartTrackingTouch(SeekBar seekBar) {
                    KeyboardUtils.hideSoftKeyboard(getActivity(), true);
                    LatLng latLng = getMapLocation();

                    if (latLng != null) {
                        if (mMap != null) {
                            if (changeCircle == null) {
                                changeCircle = mMap.addCircle(
                                        new CircleOptions().center(latLng).radius(getRadiusInKm() * 1000)
                                                .strokeColor(LocationSelectionFragment.this.getResources().getColor(AppResources2.Color2.signalActionHover)).zIndex(5f));
                            }
                            changeCircle.setVisible(true);
                            changeCircle.setCenter(latLng);
                            changeCircle.setRadius(getRadiusInKm() * 1000);
                        }
                    }
                }

                // The drag circle is hidden and the persistent circle takes the final radius.
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (changeCircle != null) {
                        changeCircle.setVisible(false);
                    }
                    setCircle();
                }


            };

    /**
     * Must be paired with removeRadiusListeners. The seek bar listener is replaced, but the text
     * watcher is added, so two adds without a remove would register it twice.
     */
    private void addRadiusListeners() {
        radiusInput.addTextChangedListener(radiusTextWatcher);
        seekBar.setOnSeekBarChangeListener(radiusListener);
    }

    /**
     * Needs a ready and loaded map and known coordinates. It is called from both onResume and the
     * map-loaded callback, so whichever happens last moves the camera.
     */
    private void centerMapIfNeeded() {
        if (mMap != null && mapIsLoaded && currentLocation != null && currentLocation.coordinates != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(currentLocation.coordinates));
        }
    }

    /**
     * The radius field is hidden at the unlimited step. In that case the keyboard is hidden
     * instead of moving focus there.
     */
    private void checkAndChangeFocus() {
        if (radiusInput.isFocusable() && radiusInput.getVisibility() == View.VISIBLE) {
            radiusInput.requestFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
        }
    }

    /**
     * Fetches the ID, name and coordinates of the chosen prediction. On success it stores them,
     * starts a reverse geocode whose result arrives later through onEventMainThread, and refreshes
     * the UI. On failure it falls back to geocoding whatever text is in the field, as the IME next
     * action does.
     */
    private void completePlaceDetails(final AutocompletePrediction prediction) {
        if (prediction != null) {
            try {
                final FetchPlaceRequest request = FetchPlaceRequest.builder(prediction.getPlaceId(),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)).build();
                if (request != null) {
                    placesClient.fetchPlace(request)
                            .addOnSuccessListener((response) -> {
                                Place place = response.getPlace();
                                LatLng coordinates = place.getLatLng();
                                getReverseGeocode(coordinates);
                                currentLocation.coordinates = coordinates;
                                currentLocation.description = place.getName();
                                updateUiElements();
                            })
                            .addOnFailureListener((exception) -> {
                                MpCrashAnalytics.leaveBreadcrumb("Places autocomplete failed for " + prediction.getPlaceId() + "(" + prediction.getPrimaryText(null) + ")");
                                checkAndChangeFocus();
                                submitLocationInput();
                            });
                }
            } catch (RuntimeRemoteException ignore) {
            }
        }
    }

    /**
     * Forward geocode of free text. onEventMainThread matches the result back to the field text
     * via event.query.
     */
    private void getGeocode(String query) {
        new ReverseGeocoder().getReverseGeocode(query, false);
    }

    /**
     * Builds the watcher that geocodes postcode-like text while it is typed. Other text waits for
     * submit or the IME next action.
     */
    private TextWatcher getInputValidator() {
        return new TextWatcher() {

            // True when there is no location, when a non-empty description differs from the text,
            // or when coordinates are missing. For example, a description of "1234 AB" with
            // coordinates and the same text returns false, so no new geocode starts.
            private boolean needsLocationInfo(CharSequence sequence) {
                if (currentLocation == null) {
                    return true;
                } else if (!TextUtils.isEmpty(currentLocation.description) && !currentLocation.description.equals(sequence.toString())) {
                    return true;
                } else return currentLocation.coordinates == null;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The typed text becomes the description before geocoding, so handleSubmitAttempt
                // sees it as matching once coordinates arrive.
                if (isValidPostcode(charSequence.toString()) && needsLocationInfo(charSequence)) {
                    currentLocation.description = charSequence.toString();
                    getGeocode(getLocationQuery());
                }
                // Runs on every change, even when nothing is geocoded.
                updateUiElements();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Needed for abstract method, but unused here.
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needed for abstract method, but unused here.
            }
        };
    }

    /**
     * Reads the same R.id.postcode view as descriptionInput, through getView. It can only be
     * called while the view exists.
     */
    private String getLocationQuery() {
        return ((TextView) getView().findViewById(R.id.postcode)).getText().toString();
    }

    /**
     * Prefers stored coordinates. It only falls back to the device location when the description
     * is empty, and caches that location into currentLocation. With a description but no
     * coordinates it returns null until a geocode fills them.
     */
    private LatLng getMapLocation() {
        if (currentLocation != null && currentLocation.coordinates != null) {
            return currentLocation.coordinates;
        } else if (currentLocation != null) {
            if (TextUtils.isEmpty(currentLocation.description)) {
                Location loc = locationProvider.getLocation();
                if (loc != null) {
                    currentLocation.coordinates = new LatLng(loc.getLatitude(), loc.getLongitude());
                    return currentLocation.coordinates;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Builds the field label from the first result only. It returns an empty string when that
     * result lies outside the tenant country. Spaces are stripped from the postcode, so postcode
     * "1234 AB" with locality "Town" gives "1234AB (Town)". With only one of the two, that one is
     * returned alone.
     */
    private String getPostCodeFromGeocodeResult(final GeocodeResultEvent event) {
        String postCode = "";
        String city = "";


        if (event.response.results != null && !event.response.results.isEmpty()
                && event.response.results.get(0).addressComponents != null) {
            if (!isResultWithinTenantCountry(event.response.results)) {
                return postCode;
            }
            for (GeocodeResponse.AddressComponent component : event.response.results.get(0).addressComponents) {
                if (component.types.contains("postal_code")) {
                    if (!TextUtils.isEmpty(component.longName)) {
                        postCode = component.longName.replace(" ", "");
                    }
                } else if (component.types.contains("locality")) {
                    city = component.longName;
                }
            }
        }

        if (TextUtils.isEmpty(city)) {
            return postCode;
        } else if (TextUtils.isEmpty(postCode)) {
            return city;
        }

        return postCode + " (" + city + ")";
    }

    /**
     * Progress plus one. The unlimited step gives 101, so callers that need to detect unlimited
     * check the progress instead.
     */
    private int getRadiusInKm() {
        return seekBar.getProgress() + 1;
    }

    /**
     * Coordinate lookup. onEventMainThread recognises its result by a non-null locationQuery and
     * writes the label into the field and the description.
     */
    private void getReverseGeocode(LatLng coords) {
        new LatLngReverseGeocoder().getReverseGeocode(coords, false, null);
    }

    /**
     * Submit runs in one of three ways. A usable location is passed to the listener at once, unless
     * other text was typed over its description. An empty query without one shows an info dialog.
     * Otherwise the text is geocoded behind a waiting dialog, and onEventMainThread calls this
     * method again when the result arrives.
     */
    private void handleSubmitAttempt() {
        // Text typed over the location's description is located first, not submitted with the old coordinates.
        if (currentLocation.isUsableForLocation()
                && (TextUtils.isEmpty(getLocationQuery()) || getLocationQuery().equals(currentLocation.description))) {
            // The target fragment is tried before the activity. If neither implements the
            // listener, nothing is notified or saved as a geo location, but the postcode
            // preference and analytics below still run.
            LocationSelectionListener listener = null;
            if (getTargetFragment() != null && getTargetFragment() instanceof LocationSelectionListener) {
                listener = (LocationSelectionListener) getTargetFragment();
            } else if (getActivity() != null && getActivity() instanceof LocationSelectionListener) {
                listener = (LocationSelectionListener) getActivity();
            }
            if (listener != null) {
                notifyListener(
                        listener,
                        getArguments().getBoolean(SORT_ORDER_KEY),
                        (SearchRefineSource) getArguments().getSerializable(SEARCH_REFINE_SOURCE));
            }
            // Only a full postcode is saved, trimmed. Text that merely contains a postcode, or a
            // plain address, is only counted in analytics.
            if (PostcodeValidator2.isValidForSearch(currentLocation.description)) {
                SettingsPrefs.setPostcode(currentLocation.description.trim());
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitPostcode");
            } else if (PostcodeValidator2.extractPostcode(currentLocation.description) != null) {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitContainingPostcode");
            } else {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "SubmitAddress");
            }
        } else if (currentLocation == null || TextUtils.isEmpty(getLocationQuery())) {
            InfoDialogFragment.showWithMessage(
                    0,
                    getString(CoreR.string.noLocationProvidedProvideLocation),
                    getActivity());
        } else if (!waitingOnLocation && !getLocationQuery().equals(currentLocation.description)) {
            WaitingDialogFragment.showCancellableWaitingDialog(
                    getActivity(), getString(CoreR.string.findingLocationMessage));
            // Set before geocoding so onEventMainThread knows to hide the dialog and retry the
            // submit.
            waitingOnLocation = true;
            submitLocationInput();
        }
    }

    /**
     * Runs on every onResume through initView, so onPause removes the validator to avoid stacking
     * copies. The text is restored before the validator is attached, so restoring it does not
     * trigger a geocode.
     */
    private void initDescriptionInput(View view) {
        descriptionInput = (AutoCompleteTextView) view.findViewById(R.id.postcode);
        descriptionInput.clearFocus();
        if (currentLocation != null) {
            descriptionInput.setText(currentLocation.description);
        }

        inputValidator = getInputValidator();
        descriptionInput.addTextChangedListener(inputValidator);
        descriptionInput.setOnEditorActionListener((v, actionId, event) -> {
            // The IME next action geocodes the typed text and moves focus, but does not submit.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                checkAndChangeFocus();
                submitLocationInput();
                return true;
            }
            return false;
        });
        final PlacesAutocompleteAdapter adapter = new PlacesAutocompleteAdapter(
                MpApplication.getAppContext(),
                placesClient,
                R.layout.suggestion_item
        );
        descriptionInput.setAdapter(adapter);
        descriptionInput.setOnItemClickListener((AdapterView<?> parent, View clickedView, int position, long id) -> {
            // Guards against a click position beyond the adapter's current count.
            if (position < adapter.getCount()) {
                final AutocompletePrediction prediction = adapter.getPrediction(position);
                completePlaceDetails(prediction);

                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "UseLocationAutocomplete");
            }
        });
    }

    /**
     * The IME go action with a positive number sets the seek bar and submits. An empty field
     * consumes the action without submitting, and 0 falls through and returns false.
     */
    private void initRadiusEditText() {
        radiusInput.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (TextUtils.isEmpty(radiusInput.getText())) {
                    return true;
                }
                int distance = Integer.valueOf(radiusInput.getText().toString());
                if (distance > 0) {
                    seekBar.setProgress(distance - 1);
                    onClickSubmit();
                    return true;
                }
            }
            return false;
        });
        // Attached only after initSeekBar has written the field, so that initial text does not
        // feed back into the seek bar.
        radiusInput.addTextChangedListener(radiusTextWatcher);

    }

    /**
     * The max is 100 with unlimited and 99 without. For example, a distance of 25 gives progress
     * 24 and the text "25", and a distance of 0 or less selects the top step.
     */
    private void initSeekBar(View view) {
        seekBar = (SeekBar) view.findViewById(R.id.radiusBar);
        final int max = 100;
        seekBar.setMax(unlimitedAllowed ? max : max - 1);

        if (distance > 0) {
            seekBar.setProgress(distance - 1);
            radiusInput.setText(Integer.toString(distance));
        } else {
            seekBar.setProgress(unlimitedAllowed ? max : max - 1);
            radiusInput.setText(Integer.toString(unlimitedAllowed ? max : max - 1));
        }
        // Attached after the initial progress is set, so onProgressChanged does not fire during
        // setup. On later resumes onPause has already detached it.
        seekBar.setOnSeekBarChangeListener(radiusListener);
    }

    /**
     * radiusInput is found first because initSeekBar writes its text.
     */
    private void initView() {
        View v = getView();
        radiusInput = (EditText) v.findViewById(R.id.radiusEditText);

        initSeekBar(v);
        initDescriptionInput(v);
        initRadiusEditText(); //initialise after seek bar

        // Giving the root a click listener makes it clickable, so taps on it are consumed rather
        // than passed to views behind it.
        v.findViewById(R.id.layoutRoot).setOnClickListener(view -> {
            // Intentionally empty
        });
        v.findViewById(R.id.submitButton).setOnClickListener(view -> {
            onClickSubmit();
        });
        v.findViewById(R.id.postcodeClear).setOnClickListener(view -> {
            onClickClearInput();
        });
    }

    /**
     * Checks the first result only. It is true when a "country" component's short name equals
     * CoreR.string.localeCountry, ignoring case. An empty list or missing components give false.
     */
    private boolean isResultWithinTenantCountry(ArrayList<GeocodeResponse.GeocodeItem> results) {
        if (!results.isEmpty()) {
            if (results.get(0).addressComponents != null) {
                for (GeocodeResponse.AddressComponent component : results.get(0).addressComponents) {
                    if (component.types.contains("country") && getString(CoreR.string.localeCountry).equalsIgnoreCase(component.shortName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Creates a new instance for the given location.
     *
     * @param lat      may be null
     * @param lng      may be null
     * @param postcode may be null, a valid postcode string
     */
    public static LocationSelectionFragment newInstance(
            Double lat,
            Double lng,
            String postcode,
            int distance,
            boolean sortOrder,
            boolean gpsOn,
            boolean unlimited,
            int buttonResId,
            SearchRefineSource searchRefineSource) {

        LocationSelectionFragment frag = new LocationSelectionFragment();
        Bundle args = new Bundle();

        // Explicit coordinates win. With neither coordinates nor a postcode, the saved GeoLocation
        // supplies coordinates, description and distance, overriding the distance passed in. A
        // postcode without coordinates is stored alone, and retrieveNeededGeoData geocodes it
        // later.
        if (lat != null && lng != null) {
            args.putDouble(GEOLAT_KEY, lat);
            args.putDouble(GEOLONG_KEY, lng);
        } else if (TextUtils.isEmpty(postcode)) {
            GeoLocation geoLocation = SettingsPrefs.getGeoLocation();
            if (geoLocation.location != null) {
                args.putDouble(GEOLAT_KEY, geoLocation.location.lat);
                args.putDouble(GEOLONG_KEY, geoLocation.location.lng);
            }
            postcode = geoLocation.description;
            distance = geoLocation.distance;
        }
        // A negative distance, such as the -1 that notifyListener saves for unlimited, becomes 25.
        // A distance of 0 passes through, and initSeekBar treats it as the top step.
        args.putInt(DISTANCE_KEY, distance < 0 ? DISTANCE_SUGGESTION : distance);
        args.putInt(BUTTON_TEXT, buttonResId);
        args.putString(LOCATION_KEY, postcode);
        args.putBoolean(SORT_ORDER_KEY, sortOrder);
        args.putBoolean(GPS_ON_KEY, gpsOn);
        args.putBoolean(UNLIMITED, unlimited);
        args.putSerializable(SEARCH_REFINE_SOURCE, searchRefineSource);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Clears the text and moves to progress 100. Without unlimited, SeekBar clamps this to its max
     * of 99.
     */
    private void onClickClearInput() {
        descriptionInput.setText("");
        seekBar.setProgress(MAX_SEARCH_RADIUS_KM);
    }

    /**
     * elapsedRealtime is monotonic, so clock changes do not affect the debounce. For example, a
     * second tap 400 ms after the first is dropped.
     */
    private void onClickSubmit() {
        // avoid accidental double clicks
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        handleSubmitAttempt();
    }

    private void removeRadiusListeners() {
        radiusInput.removeTextChangedListener(radiusTextWatcher);
        seekBar.setOnSeekBarChangeListener(null);
    }

    /**
     * Used by map taps, the my-location button and a granted permission. The description is
     * emptied so the reverse geocode can refill it. mMap.clear removes the circles as well, so
     * both references are nulled and setCircle rebuilds the persistent one.
     */
    private void resetToLocation(LatLng loc) {
        currentLocation.coordinates = loc;
        currentLocation.description = "";
        descriptionInput.setText("");
        getReverseGeocode(loc);
        if (mMap != null && mapIsLoaded) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(loc));
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(loc).icon(BitmapDescriptorFactory.fromResource(CoreR.drawable.crosshair)));
        }

        circle = null;
        changeCircle = null;
        setCircle();
    }

    /**
     * Runs from onViewCreated and fills in whichever half of the location is missing. With no
     * description it reverse geocodes the coordinates or the device location. With a description
     * that contains a postcode but no coordinates, it geocodes just that postcode.
     */
    private void retrieveNeededGeoData() {
        if (currentLocation != null) {
            if (TextUtils.isEmpty(currentLocation.description)) {
                LatLng coords = getMapLocation();
                if (coords != null) {
                    getReverseGeocode(coords);
                }
            } else if (currentLocation.coordinates == null && PostcodeValidator2.extractPostcode(currentLocation.description) != null) {
                getGeocode(PostcodeValidator2.extractPostcode(currentLocation.description));
            }
        }
    }

    /**
     * Returns early when the fragment is detached, because it reads resources and the seek bar.
     * The fill uses alpha 51 of 255, roughly 20 percent of the stroke colour.
     */
    private void setCircle() {
        if (!isAdded()) {
            return;
        }
        LatLng coords = getMapLocation();
        if (coords != null && mMap != null) {
            if (circle == null) {
                int color = MpApplication.getAppContext().getResources().getColor(AppResources2.Color2.signalActionDefault);
                int fillColor = Color.argb(51, Color.red(color), Color.green(color), Color.blue(color));
                circle = mMap.addCircle(
                        new CircleOptions()
                                .center(coords)
                                .radius(getRadiusInKm() * 1000)
                                .strokeWidth(5)
                                .strokeColor(color)
                                .zIndex(4f)
                                .fillColor(fillColor));

            } else {
                circle.setCenter(coords);
                circle.setRadius(getRadiusInKm() * 1000);
            }
        }
        if (circle != null) {
            // The circle is hidden at the unlimited step or when no location is known, but it is
            // kept for reuse.
            boolean unlimited = unlimitedAllowed && seekBar.getProgress() == MAX_SEARCH_RADIUS_KM;
            circle.setVisible(!unlimited && coords != null);
        }
    }

    /**
     * Fits the camera to a square of plus or minus the radius around the location. For example, 10
     * km at latitude 52 gives latShift 10000 / 111325 ≈ 0.0898 degrees, and lngShift 0.0898 / cos
     * 52° ≈ 0.146 degrees.
     */
    private void setMapZoom(int radiusInKm) {
        if (radiusInKm < 3) {
            radiusInKm = 3;
        }

        if (mMap != null && mapIsLoaded) {
            LatLng latLng = getMapLocation();
            if (latLng != null) {
                double radius = radiusInKm * 1000;
                double latShift = radius / 111325; // approx 1 deg latitude is 111.325km
                double lngShift = 1 / Math.cos(Math.toRadians(latLng.latitude)) * latShift; //1 deg longitude depends on latitude
                LatLng SwBound = new LatLng(latLng.latitude - latShift, latLng.longitude - lngShift);
                LatLng NeBound = new LatLng(latLng.latitude + latShift, latLng.longitude + lngShift);
                LatLngBounds mapBounds = new LatLngBounds(SwBound, NeBound);
                try {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 20));
                } catch (IllegalStateException e) {
                    MpCrashAnalytics.logException(new Exception("Failed to zoom map with padding. Retrying if view height > 0..."));
                    // Weird case that should not happen: height and width of map are not initialized
                    // Try again using the one without padding if the map height is now set.
                    View mapView = findViewById(R.id.mapView);
                    if (mapView != null && mapView.getMeasuredHeight() > 0) {
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0));
                    }
                }
            }
        }
    }

    /**
     * Asynchronous: onMapReady runs later, and until then mMap stays null.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null && findViewById(R.id.mapView) != null) {
            ((MapView) findViewById(R.id.mapView)).getMapAsync(this);
        }
    }

    /**
     * Queries of three or more characters are geocoded. The coordinates are cleared so old ones
     * are not submitted with the new text.
     */
    private void submitLocationInput() {
        final String query = getLocationQuery();
        if (!TextUtils.isEmpty(query) && query.length() > 2) {
            currentLocation.description = query;
            currentLocation.coordinates = null;
            getGeocode(query);
        }
    }

    /**
     * Does nothing until the view exists and the map has loaded.
     */
    private void updateUiElements() {
        if (getView() == null || !mapIsLoaded) {
            return;
        }
        setRadiusEditText(seekBar.getProgress());
        setCircle();
        setMapZoom(getRadiusInKm());
    }

    /**
     * Validates the postcode according to the Dutch postcode regex
     *
     * @param postcode may be null or a string that needs to be validated
     * @return true if the postcode is not null and matches the dutch postcode pattern
     */
    public boolean isValidPostcode(String postcode) {

        return !TextUtils.isEmpty(postcode) && postcode.matches(DUTCH_POSTCODE_4DIGITS_ALLOWED);
    }

    /**
     * Reports -1 for the unlimited step and kilometres otherwise, so progress 24 reports 25. It
     * then saves the same values as the stored geo location and posts a sticky event.
     */
    public void notifyListener(LocationSelectionListener activity, boolean sortOrder, SearchRefineSource searchRefineSource) {
        KeyboardUtils.hideSoftKeyboard(getActivity(), true);

        int distance = seekBar.getProgress() == MAX_SEARCH_RADIUS_KM ? -1 : seekBar.getProgress() + 1;

        activity.doLocationSelection(
                distance, currentLocation.coordinates, currentLocation.description, sortOrder, searchRefineSource);
        SettingsPrefs.setGeoLocation(currentLocation.coordinates, currentLocation.description, distance);

        EventBus.getDefault().postSticky(new UserRefinedSearchLocationEvent());
    }

    /**
     * Saved state takes precedence over the arguments, but unlimitedAllowed always comes from the
     * arguments. The saved distance is getRadiusInKm, so the unlimited step is saved as 101 and
     * restored to the top step.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentLocation = new CurrentLocation();
            currentLocation.description = savedInstanceState.getString(CURRENT_LOCATION_POSTCODE);
            currentLocation.coordinates = savedInstanceState.getParcelable(CURRENT_LOCATION_COORD);
            distance = savedInstanceState.getInt(DISTANCE_KEY, DISTANCE_SUGGESTION);
        } else {
            currentLocation = new CurrentLocation();
            currentLocation.description = getArguments().getString(LOCATION_KEY);
            if (getArguments().containsKey(GEOLAT_KEY) && getArguments().containsKey(GEOLONG_KEY)) {
                currentLocation.coordinates = new LatLng(getArguments().getDouble(GEOLAT_KEY), getArguments().getDouble(GEOLONG_KEY));
            }
            distance = getArguments().getInt(DISTANCE_KEY);
        }
        unlimitedAllowed = getArguments().getBoolean(UNLIMITED);
        View view = inflater.inflate(R.layout.location_selection_dialog, container, false);
        MapsInitializer.initialize(getActivity());
        // Without Play Services the map is hidden and the unavailable placeholder is shown.
        // Otherwise the MapView receives onCreate, as the MapView lifecycle requires.
        if (!playServicesController.checkGooglePlayServicesAvailability(requireContext(), true)) {
            view.findViewById(R.id.mapView).setVisibility(View.GONE);
            view.findViewById(R.id.mapViewUnavailable).setVisibility(View.VISIBLE);
        } else {
            final MapView mapView = (MapView) view.findViewById(R.id.mapView);
            if (mapView != null) {
                try {
                    mapView.onCreate(savedInstanceState);
                } catch (LinkageError e) {
                    // If Google maps initialize failed, remove it from views so it
                    // doesn't try to initialize later
                    ((ViewGroup) mapView.getParent()).removeView(mapView);
                }
            }
        }
        return view;
    }

    /**
     * Forwards the lifecycle call to the MapView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        final MapView mapView = (MapView) findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * A forward result is accepted when its query equals the field text, or equals the postcode
     * extracted from it. The camera only moves for results inside the tenant country. When a
     * submit is waiting, the dialog is closed and handleSubmitAttempt runs again with the new
     * coordinates.
     */
    public void onEventMainThread(GeocodeResultEvent event) {
        if (event.query != null
                && (getLocationQuery().equals(event.query)
                || event.query.equals(PostcodeValidator2.extractPostcode(getLocationQuery())))) {
            if (isResultWithinTenantCountry(event.response.results)) {
                LatLng mapLoc = new LatLng(
                        event.response.results.get(0).geometry.location.lat,
                        event.response.results.get(0).geometry.location.lng);
                currentLocation.coordinates = mapLoc;
                mMap.animateCamera(CameraUpdateFactory.newLatLng(mapLoc));
            }

            if (waitingOnLocation) {
                if (getActivity() != null) {
                    WaitingDialogFragment.hideWaitingDialog(getActivity());
                }
                waitingOnLocation = false;
                handleSubmitAttempt();
            }
        } else if (event.locationQuery != null) { //Reverse geocodes have locationQuery set
            String postCode = getPostCodeFromGeocodeResult(event);
            descriptionInput.setText(postCode);
            currentLocation.description = postCode;
        } else {
            event.hasError();
        }
        updateUiElements();
        // Removing the sticky event stops it from being delivered again later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Forwards the lifecycle call to the MapView.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        final MapView mapView = (MapView) findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * The my-location layer is enabled only after permissionUtils confirms permission, which is
     * why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (permissionUtils.locationPermissionIsGranted()) {
            mMap.setMyLocationEnabled(true);
        }

        mMap.setOnMapLoadedCallback(() -> {
            mapIsLoaded = true;
            centerMapIfNeeded();
        });

        // One-shot listener: the first camera change zooms to the radius and then unregisters
        // itself.
        mMap.setOnCameraChangeListener((CameraPosition cameraPosition) -> {
            setMapZoom(getRadiusInKm());
            mMap.setOnCameraChangeListener(null);
        });

        mMap.setOnMapClickListener((LatLng loc) -> {
            analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "ClickInMap");
            resetToLocation(loc);
        });

        // Without permission it requests it with code 79 and returns true, consuming the click.
        // Returning false otherwise also lets the map run its default my-location behaviour.
        mMap.setOnMyLocationButtonClickListener(() -> {
            if (!permissionUtils.locationPermissionIsGranted()) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 79);
                return true;
            }
            Location loc = locationProvider.getLocation();
            if (loc != null) {
                analyticsTracker.sendEvent(GAEventCategory.MAP_TOOLS, "RefineLocation", "GotoMyLocation");
                resetToLocation(new LatLng(loc.getLatitude(), loc.getLongitude()));
            }
            return false;
        });

        // Draws the circle at once in case a location is already known.
        setCircle();

    }

    /**
     * Saves the radius as -1 for unlimited or in kilometres, for initSeekBar on resume. It removes
     * the listeners that initView adds again on every resume, and shows the action bar that
     * onResume hid.
     */
    @Override
    public void onPause() {
        super.onPause();
        final MapView mapView = (MapView) findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onPause();
        }

        ((BaseNavigationActivity) getActivity()).getSupportActionBar().show();

        distance = seekBar.getProgress() == MAX_SEARCH_RADIUS_KM ? -1 : getRadiusInKm();
        removeRadiusListeners();
        descriptionInput.removeTextChangedListener(inputValidator);
    }

    /**
     * Code 79 matches the request made by the my-location button. After a grant, it reads the
     * device location 600 ms later on the main looper and recentres if one is available.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 79) {
            return;
        }

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Location loc = locationProvider.getLocation();
                if (loc != null) {
                    resetToLocation(new LatLng(loc.getLatitude(), loc.getLongitude()));
                }
            }, 600);
        } else {
            // Inform user they need to allow location permission to see their current location.
            Snackbar.make(findViewById(R.id.map), getString(CoreR.string.locationPermissionNeeded), Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * initView runs on every resume, and map setup and centring follow it.
     */
    @Override
    public void onResume() {
        super.onResume();

        final MapView mapView = (MapView) findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onResume();
        }
        initView();

        ((BaseNavigationActivity) getActivity()).getSupportActionBar().hide();

        setUpMapIfNeeded();
        centerMapIfNeeded();
    }

    /**
     * currentLocation and the radius are stored under the keys that onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // allow the MapView to save its state
        final MapView mapView = (MapView) findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

        if (currentLocation != null) {
            outState.putParcelable(CURRENT_LOCATION_COORD, currentLocation.coordinates);
            outState.putString(CURRENT_LOCATION_POSTCODE, currentLocation.description);
        }

        if (seekBar != null) {
            outState.putInt(DISTANCE_KEY, getRadiusInKm());
        }
    }

    /**
     * Starts geocoding before onResume wires the inputs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        retrieveNeededGeoData();
    }

    /**
     * Updates the radius text edit view and updates the suffix.
     * This method considers when to use unlimited as suffix.
     *
     * @param progress Progress where 0 = 1km and 100 may be unlimited.
     */
    public void setRadiusEditText(int progress) {
        // The watcher is detached so that writing the text here does not move the seek bar.
        radiusInput.removeTextChangedListener(radiusTextWatcher);

        // Progress 0 is 1 km. When unlimited is allowed, progress 100 (the unlimited step) shows
        // the unlimited label and hides the number field.
        final int actualRadius = progress + 1;
        if (unlimitedAllowed && actualRadius > MAX_SEARCH_RADIUS_KM) {
            radiusInput.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.radiusTextSuffix))
                    .setText(CoreR.string.locationRadiusUnlimited);
        } else if (!radiusInput.hasFocus()) {
            ((TextView) findViewById(R.id.radiusTextSuffix))
                    .setText(CoreR.string.radiusSuffix);
            radiusInput.setVisibility(View.VISIBLE);
            radiusInput.setText(Integer.toString(actualRadius));
        }

        radiusInput.addTextChangedListener(radiusTextWatcher);
    }

    /**
     * Wrapper object to represent the current location. This class wraps up needed nullability.
     */
    public static class CurrentLocation {

        /**
         * Null until known from the arguments, saved state, a geocode, a place fetch or the
         * device.
         */
        public LatLng coordinates;
        /**
         * May hold a postcode, a place name or the reverse-geocoded label.
         */
        public String description;

        /**
         * Determines if the location specified here is usable or not.
         * If the coordinates or a description with a valid postcode
         * are present, the location is usable.
         * Otherwise it is not usable.
         *
         * @return True if the location can be used.
         */
        public boolean isUsableForLocation() {
            if (coordinates != null) {
                return true;
            }
            return PostcodeValidator2.extractPostcode(description) != null;
        }
    }

}
