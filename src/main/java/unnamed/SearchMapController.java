/*
 * Drives a Google Maps search view. It creates or reuses the map fragment, runs a search whenever
 * the camera moves, and draws the returned clusters as markers with drawn icons and animations.
 * Each camera change calls search(), which writes the visible bounds and a cluster distance into
 * the current session's SearchParams and requests map results. processNewResults, given a
 * ClusterSearchArea, stores its radius and redraws every marker through displayData. Marker ids
 * map to their Cluster, so a tap either opens an endpoint's snippet through sticky EventBus events
 * or zooms into a cluster. The host calls viewSelected to build the map, viewUnselected to save
 * the camera and tear it down, and saveState to keep the camera across recreation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.apis.ApiProvider;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evtetec.android.core.datamodel.Coordinates;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.geocoding.AddressLookup;
import com.evtetec.android.core.utils.geocoding.ReverseGeocoder;
import com.evtetec.android.feature.search.config.ModuleConfig;
import com.evtetec.android.feature.search.data.Cluster;
import com.evtetec.android.feature.search.event.SearchResultMarkerClickedEvent;
import com.evtetec.android.feature.search.event.SearchResultsClearSnippetsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * Class that controls our google maps and default behavior. It should manage the map and coordinate all marker related actions.
 * The logic of this class tries to be simple and handle all complexity with drawing markers and animating them internally.
 *
 * Search is triggered every time the user moves the map, or a new search is loaded.
 *
 * When the user presses on a cluster marker, the map zooms in on that cluster, which triggers a new search.
 */
public class SearchMapController implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Bundle key under which saveState stores the camera and from which the constructor reads it
     * back.
     */
    private static final String SAVED_CAMERA_POSITION = "savedCameraPosition";
    /**
     * Pixel padding passed to newLatLngBounds in centerOnLatLng, so the radius box is kept that
     * far inside the map edges.
     */
    private static final int MAGIC_ZOOM_NUMBER = 20;
    /**
     * Border width in dp around photo markers in getImageMarker; it sets both the photo inset and
     * the outline stroke width.
     */
    private static final int IMAGE_MARKER_BORDER_DP = 2;
    private static final int IMAGE_MARKER_POINTER_DP = 4;
    /**
     * Used both as the map's max zoom preference in setupMap and as the threshold in addEasterEgg,
     * so the overlay can appear only at the deepest allowed zoom.
     */
    private static final int MAX_ZOOM_LEVEL = 16;
    private final FragmentActivity parent;

    /**
     * Null until onMapReady assigns it; most methods return early or skip their work while it is
     * null.
     */
    @Nullable
    private GoogleMap map = null;
    /**
     * Keyed by Marker.getId(); filled in displayMarker and emptied in clearMarkers, so it only
     * covers markers from the latest displayData pass.
     */
    @NonNull
    private final HashMap<String, Cluster> markerIdToClusterData = new HashMap<>();
    /**
     * The endpoint marker currently drawn with the selected icon, or NO_MARKER_SELECTED (null)
     * when there is none.
     */
    @Nullable
    private Marker selectedMarker = NO_MARKER_SELECTED;
    @Nullable
    private static final Marker NO_MARKER_SELECTED = null;
    /**
     * Set by zoomIn and cleared at the end of displayData, so only the first batch of results
     * after a cluster tap slides out from the camera center.
     */
    private boolean fromMarkerZoom = false;
    /**
     * Camera used to create the map fragment; it is restored from the Bundle or defaulted in the
     * constructor, and refreshed only by saveMapState.
     */
    private @Nullable CameraPosition cameraPosition;
    /**
     * Pending image loads for photo markers, kept so clearMarkers can dispose them when the
     * markers are replaced.
     */
    private @NonNull
    final ArrayList<ImageRequest> imageRequests = new ArrayList<>();

    private final PermissionChecker permissionUtils = new PermissionChecker(MainApplication.getAppContext());
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final ModuleConfig moduleConfig = KoinJavaComponent.get(ModuleConfig.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Read once in the constructor to decide whether the disclaimer view is set up.
     */
    boolean mapSearchAvailable;

    /**
     * When true, displayData drops markers in with a bounce. It is reset to false after each
     * displayData call and set again in viewSelected from isSiteWideSearch.
     */
    private boolean animateFirstCluster = true;

    @Nullable
    private SupportMapFragment mapFragment;

    public static final String KIUW_DISCLAIMER_KEY = "KIUW_DISCLAIMER_KEY";
    private static final boolean NEVER_SHOW_AGAIN_OPTION = true;

    @NonNull
    BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Radius of the last ClusterSearchArea. zoomIn adds it to and subtracts it from a marker's
     * latitude and longitude, so processNewResults must have set it before a cluster is tapped.
     */
    private Double clusterDistance;
    /**
     * Last circle added by drawCircle; it is hidden when the search has no radius or no latitude.
     */
    private Circle circle;

    /**
     * True only when the controller starts without saved state, so a restored map keeps its
     * restored camera instead of re-centering in onMapReady.
     */
    private final boolean shouldZoom;
    /**
     * True until the first processNewResults call that has a map. It gates the camera centering
     * there and the postcode lookup in centerCameraBasedOnLocationData.
     */
    private boolean initialResults = true;

    public SearchMapController(@NonNull FragmentActivity parent, @Nullable Bundle savedInstanceState) {
        this.parent = parent;
        this.shouldZoom = savedInstanceState == null;

        // A saved camera wins over the default; with no Bundle, or no stored position, the view
        // opens at AddressLookup.DEFAULT_LOCATION with zoom 8.
        if (savedInstanceState != null) {
            cameraPosition = savedInstanceState.getParcelable(SAVED_CAMERA_POSITION);
        }

        if (cameraPosition == null) {
            // initialise default cameraposition
            cameraPosition = CameraPosition.fromLatLngZoom(AddressLookup.DEFAULT_LOCATION, 8);
        }

        mapSearchAvailable = ((MapSearchAvailabilityProvider) KoinJavaComponent.get(MapSearchAvailabilityProvider.class)).invoke();

        if (mapSearchAvailable) {
            // Set up kiuw disclaimer
            View kiuwDisclaimerView = parent.findViewById(SearchR.id.kiuwDisclaimer);
            if (kiuwDisclaimerView != null) {

                // The disclaimer is shown only while the stored count for KIUW_DISCLAIMER_KEY is
                // zero. Tapping it hides the banner and opens an info dialog with the
                // never-show-again option enabled.
                if (SettingsPrefs.getCountForKey(KIUW_DISCLAIMER_KEY) == 0) {
                    kiuwDisclaimerView.setVisibility(View.VISIBLE);
                    kiuwDisclaimerView.setOnClickListener(v -> {
                        kiuwDisclaimerView.setVisibility(View.GONE);

                        InfoDialogFragment.showWithMessage(
                                0,
                                CoreR.string.kiuwDisclaimerExpended,
                                NEVER_SHOW_AGAIN_OPTION,
                                parent);
                    });
                }
            }
        }
    }

    /**
     * Adds a 25 by 25 meter ground overlay at a fixed coordinate, only at MAX_ZOOM_LEVEL or deeper
     * and only when the module config allows it. displayData calls it after each redraw, and
     * map.clear in clearMarkers removes it again.
     */
    private void addEasterEgg() {
        if (map == null) {
            return;
        }
        if (map.getCameraPosition().zoom >= MAX_ZOOM_LEVEL && moduleConfig.isMapSearchEasterEggSupported()) {
            LatLng trolleysInAmsterdam = new LatLng(52.3486487, 4.9172681);
            GroundOverlayOptions egg = new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromResource(CoreR.drawable.map_egg))
                    .position(trolleysInAmsterdam, 25, 25);
            map.addGroundOverlay(egg);
        }
    }

    /**
     * Drops the marker from the top edge of the visible region onto its cluster position. The
     * start offset is the north latitude minus the cluster latitude, and each frame leaves offset
     * * (1 - bounce(t)). For a top edge at 52.5 and a cluster at 52.3 the offset is 0.2, and at a
     * bounce value of 0.5 the marker sits at 52.4. A random start delay of up to 800 ms staggers
     * the markers of one batch.
     */
    private void animateMarkerDropIn(@NonNull Cluster clusterData, @NonNull final Marker marker) {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1500);
        valueAnimator.setStartDelay((long) (Math.random() * 800));

        final double fromLongDiff = map.getProjection().getVisibleRegion().latLngBounds.northeast.latitude - clusterData.latitude;
        // Moving the marker to the start point before start() keeps it from showing at its final
        // spot during the random delay.
        marker.setPosition(new LatLng(clusterData.latitude + fromLongDiff, clusterData.longitude));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                final double newLatDiff = fromLongDiff - fromLongDiff * bounceInterpolator.getInterpolation(animation.getAnimatedFraction());
                marker.setPosition(new LatLng(clusterData.latitude + newLatDiff, clusterData.longitude));
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.setPosition(new LatLng(clusterData.latitude, clusterData.longitude));
            }
        });
        valueAnimator.start();
    }

    /**
     * Slides the marker in a straight line from the camera target to its cluster over 500 ms,
     * interpolating latitude and longitude linearly. From a target of (52.0, 4.0) to a cluster at
     * (52.2, 4.4), the marker is at (52.1, 4.2) halfway.
     */
    private void animateMarkerFromCenter(@NonNull Cluster clusterData, @NonNull final Marker marker) {
        final LatLng startPoint = map.getCameraPosition().target;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                final double newLatDiff = startPoint.latitude + (clusterData.latitude - startPoint.latitude) * animation.getAnimatedFraction();
                final double newLongDiff = startPoint.longitude + (clusterData.longitude - startPoint.longitude) * animation.getAnimatedFraction();
                marker.setPosition(new LatLng(newLatDiff, newLongDiff));
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.setPosition(new LatLng(clusterData.latitude, clusterData.longitude));
            }
        });
        valueAnimator.start();
    }

    /**
     * Fades the marker's alpha from 0 to 1 over 500 ms.
     */
    private void animateMarkerIn(@NonNull final Marker marker) {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                marker.setAlpha(value);
            }
        });
        valueAnimator.start();
    }

    /**
     * Fades the marker's alpha from 1 to 0 over 500 ms.
     */
    private void animateMarkerOut(@NonNull final Marker marker) {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                marker.setAlpha(1 - value);
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.remove();
            }
        });
        valueAnimator.start();
    }

    /**
     * Fits the camera to a square box of the search radius around location. 111325 is used as
     * meters per degree of latitude, and longitude degrees shrink with cos(latitude). For 30 km at
     * latitude 60, the box spans ±0.27 degrees of latitude and ±0.54 degrees of longitude.
     */
    private void centerOnLatLng(final @NonNull SearchParams searchParams, @NonNull LatLng location) {

        int radiusKm = searchParams.getRadius() > 0 ? searchParams.getRadius() : 30;   // fall back to a 30 km radius when none is set
        double distanceInMeters = radiusKm * 1000.0;
        double latRadian = Math.toRadians(location.latitude);

        double degreesLatPerMeter = 111325;
        double degreesLonPerMeter = 111325 * Math.cos(latRadian);

        double deltaLat = distanceInMeters / degreesLatPerMeter;
        double deltaLon = distanceInMeters / degreesLonPerMeter;

        LatLng southwest = new LatLng(location.latitude - deltaLat, location.longitude - deltaLon);
        LatLng northeast = new LatLng(location.latitude + deltaLat, location.longitude + deltaLon);

        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAGIC_ZOOM_NUMBER));
        }
    }

    /**
     * Gives the previously selected endpoint its unselected icon again and reruns enhanceMarker,
     * so a photo marker reloads with the unselected border. The selection is only cleared when its
     * marker is still in markerIdToClusterData.
     */
    private void clearMarkerSelection() {
        if (selectedMarker != NO_MARKER_SELECTED) {
            Cluster oldSelection = markerIdToClusterData.get(selectedMarker.getId());
            if (oldSelection != null) {
                selectedMarker.setIcon(getMarker(oldSelection.isEndpoint, false, oldSelection.count));
                enhanceMarker(oldSelection, selectedMarker, false);
                selectedMarker = NO_MARKER_SELECTED;
            }
        }
    }

    /**
     * Disposes every pending image load before the markers they target are removed, then forgets
     * all marker data and the selection. map.clear also removes the circle and any ground overlay.
     */
    private void clearMarkers() {
        for (ImageRequest imageRequest: imageRequests) {
            imageRequest.dispose();
        }
        imageRequests.clear();
        markerIdToClusterData.clear();
        selectedMarker = null;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Re-enables the my-location layer that handleEndpointClick turns off, when permission is
     * granted, and posts a sticky event that clears any snippet on screen.
     */
    @SuppressLint("MissingPermission")
    private void clearSnippetsPreview() {
        if (map != null && permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(true);
        }
        EventBus.getDefault().postSticky(new SearchResultsClearSnippetsEvent());
    }

    /**
     * Rebuilds the whole marker layer from one result list. Everything is cleared first, and the
     * radius circle is redrawn because map.clear removed it; a null list leaves only the circle.
     * Non-endpoint clusters are always drawn, while endpoints are drawn only when they have a
     * snippet or adUrns.
     */
    private void displayData(@Nullable List<Cluster> clusterData) {
        clearMarkers();
        clearSnippetsPreview();

        drawCircle();

        selectedMarker = NO_MARKER_SELECTED;

        if (clusterData != null) {
            for (Cluster cluster : clusterData) {
                if (!cluster.isEndpoint || cluster.getSnippet() != null || cluster.adUrns != null) {
                    displayMarker(cluster, animateFirstCluster);
                }
            }
        }

        // Both animation flags are one-shot: the center slide applies only to the batch after
        // zoomIn, and the drop-in only to the first batch after construction or viewSelected.
        fromMarkerZoom = false;
        animateFirstCluster = false;

        addEasterEgg();
    }

    /**
     * Adds the marker with its unselected count icon, records it by id for click lookup, and
     * starts a possible photo load. The drop-in animation wins over the center slide when both
     * flags are set.
     */
    private void displayMarker(@NonNull Cluster cluster, boolean animate) {
        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(cluster.latitude, cluster.longitude))
                .icon(getMarker(cluster.isEndpoint, false, cluster.count)));
        String id = marker.getId();
        markerIdToClusterData.put(id, cluster);
        enhanceMarker(cluster, marker, false);
        if (animate) {
            animateMarkerDropIn(cluster, marker);
        } else if (fromMarkerZoom) {
            animateMarkerFromCenter(cluster, marker);
        }
    }

    /**
     * Reads the current session's params. The circle is drawn only with a radius above zero and a
     * latitude, at radius + 1 km, so a 10 km search draws an 11000 m circle. Without those values
     * the last circle is only hidden.
     */
    private void drawCircle() {
        if (getCurrentSearch().searchParams.getRadius() > 0 && getCurrentSearch().searchParams.getLatitude() != null) {
            if (map != null) {
                LatLng searchRadius = new LatLng(getCurrentSearch().searchParams.getLatitude(), getCurrentSearch().searchParams.getLongitude());
                circle = map.addCircle(new CircleOptions()
                        .center(searchRadius)
                        .radius((getCurrentSearch().searchParams.getRadius() + 1) * 1000d)
                        .strokeWidth(4)
                        .strokeColor(MainApplication.getAppContext().getResources().getColor(DesignR.color.signalActionDefault))
                        .zIndex(4)
                        );
                circle.setVisible(true);
            }
        } else {
            if (circle != null) {
                circle.setVisible(false);
            }
        }
    }

    /**
     * Swaps in a photo icon for single-result endpoints whose snippet has a picture. The medium
     * image loads asynchronously, and the callback draws it with getImageMarker using the selected
     * flag passed here. The tag set to true marks the marker, and the callback sets the icon only
     * while the tag is non-null. A failed load keeps the count icon.
     */
    private void enhanceMarker(@NonNull final Cluster cluster, @NonNull final Marker marker, boolean selected) {
        marker.setTag(true);
        if (cluster.isEndpoint && cluster.count == 1 && cluster.getSnippet() != null && cluster.getSnippet().picture != null) {

            BitmapLoadCallback target = new BitmapLoadCallback() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (marker.getTag() != null) {
                        marker.setIcon(getImageMarker(bitmap, selected));
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

            };

            imageRequests.add(MainApplication.getInstance().getImageManager().loadImageIntoTarget(cluster.getSnippet().picture.getUrlMedium(), target));
        }
    }

    /**
     * Runs only while no fragment is held. It first looks for a fragment tagged "mapSearchMap", so
     * one the system restored is reused, and otherwise adds a new one opened at cameraPosition
     * into SearchR.id.map. onMapReady stores the map, applies the raw JSON style, wires listeners
     * in setupMap and centers the camera only on a fresh start.
     */
    private void ensureMapsFragment() {
        if (mapFragment == null) {
            FragmentManager fragmentManager = parent.getSupportFragmentManager();
            mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag("mapSearchMap");

            if (mapFragment == null) {
                // initialise map on appropriate location.
                GoogleMapOptions mapOptions = new GoogleMapOptions();
                mapOptions.camera(cameraPosition);

                mapFragment = SupportMapFragment.newInstance(mapOptions);

                fragmentManager.beginTransaction().add(SearchR.id.map, mapFragment, "mapSearchMap").commit();
            }

            if (mapFragment != null) {
                mapFragment.getMapAsync(new OnMapReadyCallback() {

                    @Override
                    public void onMapReady(@NonNull GoogleMap googleMap) {

                        map = googleMap;
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapFragment.getContext(), SearchR.raw.style_json));
                        setupMap();
                        if (shouldZoom) {
                            centerCameraBasedOnLocationData();
                        }
                    }
                });
            }
        }
    }

    /**
     * The shared current search session; the search params read throughout this class come from
     * it.
     */
    private SearchResult getCurrentSearch() {
        return SearchSessionManager.getInstance().getCurrentSearchSession();
    }

    /**
     * Converts the map bounds to GeoBounds corner by corner; null gives null.
     */
    private GeoBounds getGeoBounds(@Nullable LatLngBounds latLngBounds) {
        if (latLngBounds == null) {
            return null;
        }
        return new GeoBounds(new Coordinates(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude),
                new Coordinates(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude));
    }

    /**
     * Returns a LatLng only when both coordinates are set, so a search with only a postcode, or
     * with no location, yields null.
     */
    @Nullable
    private LatLng getLatLongForCurrentSearch(@Nullable SearchParams searchParams) {
        if (searchParams != null && searchParams.getLatitude() != null && searchParams.getLongitude() != null) {
            return new LatLng(searchParams.getLatitude(), searchParams.getLongitude());
        }
        return null;
    }

    /**
     * Endpoints always show their exact count on a pin, colored with signalActionDefault when
     * selected. Clusters use the large drawable from 100 results and cap the text at "999+". For
     * example, 42 draws "42" on the normal cluster, 250 draws "250" on the large one, and 1500
     * draws "999+".
     */
    @NonNull
    private BitmapDescriptor getMarker(boolean isEndpoint, boolean isSelected, int count) {
        final int signalActionDefault = MainApplication.getAppContext().getResources().getColor(DesignR.color.signalActionDefault);
        if (isEndpoint) {
            return getTextMarker(count + "",
                    isSelected ? CoreR.drawable.map_search_pin_selected_shape : CoreR.drawable.map_search_pin_shape,
                    isSelected ? signalActionDefault : Color.WHITE);
        }
        if (count >= 100) {
            return getTextMarker(count > 999 ? "999+" : (count + ""), CoreR.drawable.cluster_large, Color.WHITE);
        }
        return getTextMarker(count + "", CoreR.drawable.cluster, Color.WHITE);

    }

    /**
     * Hides the my-location layer while an endpoint is selected and posts a sticky click event
     * carrying the cluster; clearSnippetsPreview undoes both.
     */
    @SuppressLint("MissingPermission")
    private void handleEndpointClick(Cluster cluster) {
        if (map != null && permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(false);
        }
        EventBus.getDefault().postSticky(new SearchResultMarkerClickedEvent(cluster));
    }

    // USER ACTIONS: when the user views the map, saves it etc
    private void saveMapState() {
        // Updates only when a map exists; otherwise the previous cameraPosition stays.
        if (map != null) {
            cameraPosition = map.getCameraPosition();
        }
    }

    /**
     * Runs on every camera change and from newSearch. With a session and a map, it marks the
     * session as a map search, stores the visible bounds in its params, derives a cluster distance
     * when the fragment's view exists, and requests map results under the session id.
     */
    private void search() {
        selectedMarker = NO_MARKER_SELECTED;
        SearchResult currentSearch = getCurrentSearch();
        if (currentSearch != null && map != null) {
            currentSearch.isInMapSearch = true;
            SearchParams searchParams = currentSearch.searchParams;
            LatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds;
            searchParams.setMapBounds(getGeoBounds(latLngBounds));
            // Get the current width/height so we can calculate the number of pixels between markers
            // Calculate the number of pixels between markers. Divide the current map width/height by the number of circles we can fit.

            if (mapFragment != null && mapFragment.getView() != null) {
                mapFragment.getView().measure(0,0);
                int widthInPx = mapFragment.getView().getWidth();
                int heightInPx = mapFragment.getView().getHeight();

                double markerWidthInDp = 48;

                double latitudinalDistance = latLngBounds.northeast.latitude - latLngBounds.southwest.latitude;

                // Below 0.05 degrees of latitude the slot shrinks from 48 to 30 dp, which gives
                // more rows and columns and so a smaller cluster distance.
                if (latitudinalDistance < 0.05) {
                    markerWidthInDp = 30;
                }

                // Take the highest distance (latitudinal || longitudinal) to prevent missing markers (every overlap will be clustered, meaning some markers might not show otherwise)

                double maxLatDividedByAmountOfRows = Math.abs(latitudinalDistance) / (DisplayUtils.convertPixelsToDp(heightInPx) / markerWidthInDp);
                double maxLonDividedByAmountOfColumns = Math.abs(latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) / (DisplayUtils.convertPixelsToDp(widthInPx) / markerWidthInDp);
                // The distance is degrees per marker slot, taking the larger of the two axes. For
                // an 800 by 400 dp view showing 0.5 by 0.5 degrees with 48 dp slots, rows give 0.5
                // / 16.7 = 0.03 and columns give 0.5 / 8.3 = 0.06, so 0.06 is sent.
                double clusterDistance = Math.max(maxLatDividedByAmountOfRows, maxLonDividedByAmountOfColumns);
                searchParams.setClusterDistance(clusterDistance);
            }

            ApiProvider.getInstance().getMergedApi().getMapResultsFor(searchParams, currentSearch.id);
        }
    }

    /**
     * Animates the camera to the point and clears everything drawn; the camera change then runs
     * search() through the listener set in setupMap.
     */
    private void setLocationAsCenter(LatLng latLng) {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            map.clear();
        }
    }

    // INITS
    @SuppressLint("MissingPermission")
    private void setupMap() {
        // Requires onMapReady to have assigned map.
        if (map == null) {
            return;
        }
        if (permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setZoomControlsEnabled(true);
        // Every camera change, including animations started by this class, triggers a new search.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                search();
            }
        });
        map.setOnMyLocationButtonClickListener(this);
        map.setOnMarkerClickListener(this);
        map.setMaxZoomPreference(MAX_ZOOM_LEVEL);

        // Without location permission, this listener replaces the one set above. A tap requests
        // fine location with request code 79 and returns true, so the map does not act on the tap
        // itself.
        if (!permissionUtils.locationPermissionIsGranted()) {
            map.setOnMyLocationButtonClickListener(() -> {
                mapFragment.getActivity().requestPermissions(new String[] {
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                },
                        79);
                return true;
            });
        }
    }

    /**
     * Zooms in 500 ms, with no padding, to a box of ±clusterDistance degrees around the tapped
     * cluster. A marker at (52.0, 5.0) with a distance of 0.05 frames (51.95, 4.95) to (52.05,
     * 5.05). Setting fromMarkerZoom makes the following results slide out from the center.
     */
    private void zoomIn(@NonNull Marker marker) {
        if (map != null) {

            LatLng southwest = new LatLng(marker.getPosition().latitude - clusterDistance, marker.getPosition().longitude - clusterDistance);
            LatLng northeast = new LatLng(marker.getPosition().latitude + clusterDistance, marker.getPosition().longitude + clusterDistance);

            LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0), 500, null);
            fromMarkerZoom = true;
        }
    }



    // PUBLIC FUNCTIONS
    public void centerCameraBasedOnLocationData() {
        // Chooses a camera target in order. Explicit search coordinates are framed by the radius.
        // Without a postcode, the provider's location is used at zoom 16 for site-wide searches
        // and 11 otherwise. With a postcode, a ReverseGeocoder lookup starts only while initial
        // results are pending. No provider location leaves the camera unchanged.
        if (map == null) {
            return;
        }

        final SearchParams searchParams = getCurrentSearch().searchParams;
        LatLng searchParamLatLng = getLatLongForCurrentSearch(searchParams);

        if (searchParamLatLng != null) {
            centerOnLatLng(searchParams, searchParamLatLng);
        } else if (TextUtils.isEmpty(searchParams.getPostcode())) {
            Location location = locationProvider.getLocation();

            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, searchParams.isSiteWideSearch() ? 16.0f : 11.0f));
            }
        } else {
            if (initialResults) {
                ReverseGeocoder reverseGeocoder = new ReverseGeocoder();
                reverseGeocoder.getReverseGeocode(searchParams.getPostcode(), false);
            }
        }
    }

    /**
     * Zooms to the map's own my-location fix at zoom 16 when one exists, then removes the
     * my-location button listener either way.
     */
    public void centerOnUserLocation() {
        if (map != null) {
            Location myLocation = map.getMyLocation();
            if (myLocation != null) {
                LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            }
            map.setOnMyLocationButtonClickListener(null);
        }
    }

    /**
     * Draws a photo marker. The pin shape fills the bitmap, the photo's centered square is scaled
     * inside a border inset, and a rounded outline is stroked in t1Brand01 when selected or in
     * signalActionDefault otherwise.
     */
    @NonNull
    public BitmapDescriptor getImageMarker(@NonNull Bitmap bitmap, boolean isSelected) {
        final Drawable hazardMarker = MainApplication.getInstance().getResources().getDrawable(CoreR.drawable.map_search_pin_selected_shape);

        final Bitmap bmp = Bitmap.createBitmap(hazardMarker.getIntrinsicWidth(),
                hazardMarker.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bmp);
        hazardMarker.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        hazardMarker.draw(canvas);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int smallestDimension = Math.min(width, height);

        // A 200 by 100 photo gives a smallest side of 100 and offsets of 50 and 0, so the source
        // rectangle is (50, 0, 150, 100), the middle square.
        int diffHeight = (height - smallestDimension) / 2;
        int diffWidth = (width - smallestDimension) / 2;

        Rect srcRect = new Rect(diffWidth, diffHeight, diffWidth + smallestDimension, diffHeight + smallestDimension);

        RectF dstRectF = new RectF(DisplayUtils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP),
                DisplayUtils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP), canvas.getWidth() - DisplayUtils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP),
                canvas.getWidth() - IMAGE_MARKER_POINTER_DP);

        canvas.drawBitmap(bitmap, srcRect, dstRectF, null);

        Paint opaqueWhitePaint = new Paint();
        opaqueWhitePaint.setAntiAlias(true);
        opaqueWhitePaint.setShader(null);
        opaqueWhitePaint
                .setColor(isSelected ? MainApplication.getAppContext().getResources().getColor(DesignR.color.t1Brand01)
                        : MainApplication.getAppContext().getResources().getColor(DesignR.color.signalActionDefault));

        opaqueWhitePaint.setStyle(Paint.Style.STROKE);
        opaqueWhitePaint.setStrokeWidth(DisplayUtils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP));

        dstRectF = new RectF(DisplayUtils.convertDpToPixelInt(1), DisplayUtils.convertDpToPixelInt(1), canvas.getWidth() - DisplayUtils.convertDpToPixelInt(1), canvas.getWidth() - 3);

        canvas.drawRoundRect(dstRectF, 7, 7, opaqueWhitePaint);

        return BitmapDescriptorFactory.fromBitmap(bmp);
    }

    // UTIL FUNCTIONS
    @NonNull
    public BitmapDescriptor getTextMarker(@NonNull String mText, int drawableId, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(DisplayUtils.convertDpToPixel(16));
        int textHeight = (int) paint.getTextSize(); // set final integer height
        int textWidth = (int) paint.measureText(mText); // set final integer width
        paint.setTextAlign(Paint.Align.CENTER);

        final Drawable iconDrawable = MainApplication.getInstance().getResources().getDrawable(drawableId);

        final Bitmap bmp = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(),
                iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888); // Create an
        // empty
        // bitmap

        final Canvas canvas = new Canvas(bmp);
        iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        iconDrawable.draw(canvas);

        // Text is center aligned, and the canvas is shifted by half the text width and by the text
        // height before drawing, so the x anchor lands at width / 2. For a 120 px icon and 30 px
        // text, 15 + 45 = 60. The baseline sits at text height + icon height / 6.5.
        canvas.translate(textWidth / 2.0f, textHeight);
        canvas.drawText(mText, (canvas.getWidth() - textWidth) / 2.0f, canvas.getHeight() / 6.5f,
                paint);

        return BitmapDescriptorFactory.fromBitmap(bmp);
    }

    // INTERFACE COMPLIANCE
    public void handleGeocodeResult(@NonNull LatLng latLng) {
        // Frames a geocoded point with the current search radius, the same way as explicit search
        // coordinates.
        centerOnLatLng(getCurrentSearch().searchParams, latLng);
    }

    /**
     * Runs the same search that a camera change would.
     */
    public void newSearch() {
        search();
    }

    /**
     * An endpoint tap restores the old selection's plain icon, posts the snippet event, and gives
     * this marker the selected icon and photo. A cluster tap zooms in and clears any snippet.
     * Returning true stops the map's default marker handling, such as centering and showing the
     * info window.
     */
    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        Cluster clusterData = markerIdToClusterData.get(marker.getId());
        if (clusterData.isEndpoint) {
            analyticsTracker.sendEvent(GAEventCategory.LR_MAP, "MarkerClicked", "endPoint_" + clusterData.count);
            clearMarkerSelection();
            handleEndpointClick(clusterData);
            marker.setIcon(getMarker(clusterData.isEndpoint, true, clusterData.count));
            enhanceMarker(clusterData, marker, true);
            selectedMarker = marker;
        } else {
            analyticsTracker.sendEvent(GAEventCategory.LR_MAP, "MarkerClicked", "cluster");
            zoomIn(marker);
            clearSnippetsPreview();
        }
        return true;
    }

    /**
     * Returns false in every case, so the map still performs its default move to the user's
     * location. With a provider fix, the camera is also animated there and the map is cleared.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        selectedMarker = NO_MARKER_SELECTED;
        Location location = locationProvider.getLocation();
        if (location == null) {
            return false;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        setLocationAsCenter(latLng);
        return false;
    }

    /**
     * The radius is kept even without a map so zoomIn can use it later. Only the first results
     * received with a map also center the camera.
     */
    public void processNewResults(@NonNull ClusterSearchArea clusterSearchArea) {

        clusterDistance = clusterSearchArea.radius;

        if (map != null) {

            List<Cluster> clusterDataList = clusterSearchArea.clusters;
            displayData(clusterDataList);

            if (initialResults) {
                centerCameraBasedOnLocationData();
                initialResults = false;
            }
        }
    }

    /**
     * Stores cameraPosition, which saveMapState refreshes only in viewUnselected, so while the map
     * is shown it holds the opening camera.
     */
    public void saveState(@NonNull Bundle bundle) {
        bundle.putParcelable(SAVED_CAMERA_POSITION, this.cameraPosition);
    }


    /**
     * Creates the map, so it must run before processNewResults can draw anything. Drop-in
     * animation is enabled only for site-wide searches.
     */
    public void viewSelected() {
        SearchResult currentSearch = getCurrentSearch();
        if (currentSearch != null) {
            currentSearch.isInMapSearch = true;
            animateFirstCluster = currentSearch.searchParams.isSiteWideSearch();
        }

        ensureMapsFragment();
    }

    /**
     * Saves the camera before clearing, resets the session's map flag and bounds, and removes the
     * fragment. Nulling mapFragment lets the next viewSelected find or build a fragment again.
     * Unlike viewSelected, it reads the session without a null check.
     */
    public void viewUnselected() {
        saveMapState();
        clearMarkers();

        getCurrentSearch().isInMapSearch = false;
        getCurrentSearch().searchParams.setMapBounds(null);

        if (mapFragment != null) {
            parent.getSupportFragmentManager().beginTransaction().remove(mapFragment).commit();
            mapFragment = null;
        }

        clearSnippetsPreview();
    }

}
