/*
 * Shows the current search on a map and keeps the map in step with it. A map fragment is attached,
 * and its async ready callback stores the map and wires the listeners. Each camera change stores
 * the visible bounds and a cluster distance in the search parameters and starts a map-results
 * request. Results reach processNewResults, which clears the map and redraws the radius circle and
 * one marker per cluster, using a count bubble or an ad image and one of several entry animations.
 * Marker clicks either select an endpoint and post a sticky EventBus event, or zoom into a
 * cluster. viewSelected must run first, since the map exists only after the fragment's callback,
 * and viewUnselected saves the camera and removes the fragment.
 */
package nl.brisabex.android.activity.search;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.PermissionUtils;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.core.utils.geocoding.GeoCodeUtils;
import com.evtetec.android.core.utils.geocoding.GeocodingController;
import com.evtetec.android.core.utils.images.DisposableRequest;
import com.evtetec.android.core.utils.images.ImageTarget;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider;
import com.evtetec.android.feature.search.config.ModuleConfig;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.SearchResultMarkerClickedEvent;
import nl.brisabex.android.event.SearchResultsClearSnippetsEvent;

import org.koin.java.KoinJavaComponent;

/**
 * Handle map search
 */
public class MapSearchViewController implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Bundle key under which saveState stores the camera and the constructor reads it back.
     */
    private static final String SAVED_CAMERA_POSITION = "savedCameraPosition";
    /**
     * MpSettings key whose count is checked in the constructor; the disclaimer banner appears only
     * while that count is zero.
     */
    public static final String KIUW_DISCLAIMER_KEY = "KIUW_DISCLAIMER_KEY";
    /**
     * Passed to InfoDialogFragment as its never-show-again flag.
     */
    public static final boolean NEVER_SHOW_AGAIN_OPTION = true; //button at the end of info dialog
    /**
     * Inset in dp between the pin edge and the ad image, also used as the image border's stroke
     * width.
     */
    public static final int IMAGE_MARKER_BORDER_DP = 2;
    /**
     * Bottom inset in dp reserved below the image for the pin's pointer.
     */
    public static final int IMAGE_MARKER_POINTER_DP = 4;
    /**
     * Padding in pixels passed to newLatLngBounds when centerOnLatLng fits the camera to the
     * search box.
     */
    public static final int MAGIC_ZOOM_NUMBER = 20;

    /**
     * Null sentinel meaning no endpoint marker is selected; compared by identity against
     * selectedMarker.
     */
    @Nullable
    private static final Marker NO_MARKER_SELECTED = null;

    /**
     * Set only in the onMapReady callback; until then most methods return early or skip their map
     * work.
     */
    @Nullable
    private GoogleMap map = null;
    /**
     * Looks up a marker's cluster by Marker.getId(); filled by displayMarker, emptied by
     * clearMarkers, read on click and when a selection is cleared.
     */
    @NonNull
    private final HashMap<String, Cluster> markerIdToClusterData = new HashMap<>();
    /**
     * Endpoint marker currently drawn with the selected icon, or the sentinel.
     */
    @Nullable
    private Marker selectedMarker = NO_MARKER_SELECTED;
    /**
     * Fragment hosting the map under the tag "mapSearchMap"; viewUnselected removes it and sets
     * this back to null.
     */
    @Nullable
    private SupportMapFragment mapFragment;
    /**
     * True only when there is no saved state, so a fresh screen centers on the search when the map
     * is ready while a restored screen keeps its saved camera.
     */
    private final boolean shouldZoom;
    /**
     * Camera handed to the new fragment's options; refreshed by saveMapState and written out by
     * saveState.
     */
    @Nullable
    private CameraPosition cameraPosition;

    /**
     * Set by zoomIn and reset at the end of the next displayData, so only the first redraw after a
     * cluster click fans out.
     */
    private boolean fromMarkerZoom = false; // new markers animate out of the center after zooming in from a marker click
    /**
     * Radius circle; drawCircle adds a fresh one on each redraw and only hides the previous one
     * when there is no radius.
     */
    @Nullable
    private Circle circle;
    /**
     * Pending image loads for ad markers; disposed and emptied by clearMarkers before the map is
     * cleared.
     */
    @NonNull
    private final ArrayList<DisposableRequest> imageRequests = new ArrayList<>();

    /**
     * Read for every marker of one displayData call, then set false; viewSelected sets it again
     * from isSiteWideSearch.
     */
    private boolean animateFirstCluster = true; //after coming from SRP (list view) initial markers should be animation drop in
    /**
     * True until the first results are processed; gates the one-time centering and the postcode
     * geocode branch.
     */
    private boolean initialResults = true;
    @NonNull
    private final FragmentActivity parent;
    /**
     * Radius from the last ClusterResponse, used by zoomIn as a degree offset; null until a
     * response arrives.
     */
    private Double clusterDistance;

    private final PermissionUtils permissionUtils = new PermissionUtils(MpApplication.getAppContext());
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final ModuleConfig moduleConfig = KoinJavaComponent.get(ModuleConfig.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Provider result; when false the constructor returns before the disclaimer banner is set up.
     */
    boolean mapSearchAvailable;

    public MapSearchViewController(@NonNull FragmentActivity parent, @Nullable Bundle savedInstanceState) {
        this.parent = parent;

        shouldZoom = savedInstanceState == null;

        if (savedInstanceState != null) {
            cameraPosition = savedInstanceState.getParcelable(SAVED_CAMERA_POSITION);

        }
        // Covers both a fresh start and a bundle without a saved camera: default location at zoom
        // 8.
        if (cameraPosition == null) {
            cameraPosition = CameraPosition.fromLatLngZoom(GeoCodeUtils.DEFAULT_LOCATION, 8);
        }

        MapSearchAvailabilityProvider mapSearchAvailabilityProvider = KoinJavaComponent.get(MapSearchAvailabilityProvider.class);
        mapSearchAvailable = mapSearchAvailabilityProvider.invoke();

        if (!mapSearchAvailable) {
            return;
        }


        final View kiuwDisclaimer = parent.findViewById(R.id.kiuwDisclaimer);
        // The banner is wired only if the layout contains it; a click hides it and opens the
        // expanded disclaimer dialog.
        if (kiuwDisclaimer != null && MpSettings.getCountForKey(KIUW_DISCLAIMER_KEY) == 0) {
            kiuwDisclaimer.setVisibility(View.VISIBLE);

            kiuwDisclaimer.setOnClickListener(v -> {
                kiuwDisclaimer.setVisibility(View.GONE);
                InfoDialogFragment.showWithMessage(0, com.evtetec.android.core.appresources.R.string.kiuwDisclaimerExpended,
                        NEVER_SHOW_AGAIN_OPTION, parent);
            });
        }
    }

    /**
     * Adds a 25 by 25 metre ground overlay at a fixed coordinate, only at zoom 16 or more (the
     * maximum set in setupMap) and when the module config allows it. displayData calls it last, so
     * it is added again after every map.clear.
     */
    private void addEasterEgg() {
        if (map != null && map.getCameraPosition().zoom >= 16 && moduleConfig.isMapSearchEasterEggSupported()) {
            LatLng latLng = new LatLng(52.3486487, 4.9172681);
            GroundOverlayOptions myGroundOverlay = new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromResource(com.evtetec.android.core.appresources.R.drawable.map_egg))
                    .position(latLng, 25f, 25f);

            map.addGroundOverlay(myGroundOverlay);
        }
    }

    /**
     * Starts the marker on the top edge of the visible region at the cluster's longitude and drops
     * it to the cluster over 1500 ms after a random delay of up to 800 ms. Example: top edge at
     * latitude 52.5 and cluster at 52.3 give an offset of 0.2; an interpolated value of 0.5 places
     * the marker at 52.4.
     */
    private void animateMarkerDropIn(@NonNull final Cluster clusterData, @NonNull final Marker marker) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setStartDelay((long) (Math.random() * 800));
        final double fromLongDiff = map.getProjection().getVisibleRegion().latLngBounds.northeast.latitude - clusterData.latitude;
        marker.setPosition(new LatLng(clusterData.latitude + fromLongDiff, clusterData.longitude));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                // The bounce interpolation goes from 0 to 1, so the offset shrinks from its full
                // value to zero, overshooting and bouncing back near the end.
                double latDiff = fromLongDiff - (bounceInterpolator.getInterpolation(valueAnimator.getAnimatedFraction()) * fromLongDiff);
                marker.setPosition(new LatLng(clusterData.latitude + latDiff, clusterData.longitude));
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.setPosition(new LatLng(clusterData.latitude, clusterData.longitude));
            }
        });
        animator.start();
    }

    /**
     * Moves the marker in a straight line from the camera target, captured once at the start, to
     * the cluster over 500 ms. Example: target (52.0, 5.0), cluster (52.2, 4.8), fraction 0.25
     * gives (52.05, 4.95).
     */
    private void animateMarkerFromCenter(@NonNull final Cluster clusterData, @NonNull final Marker marker) {
        final LatLng target = map.getCameraPosition().target;
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                double latRange = clusterData.latitude - target.latitude;
                double longRange = clusterData.longitude - target.longitude;
                double newLat = target.latitude + (latRange * valueAnimator.getAnimatedFraction());
                double newLong = target.longitude + (longRange * valueAnimator.getAnimatedFraction());

                marker.setPosition(new LatLng(newLat, newLong));
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.setPosition(new LatLng(clusterData.latitude, clusterData.longitude));
            }
        });
        animator.start();
    }

    /**
     * Fades the marker from transparent to opaque over 500 ms.
     */
    private void animateMarkerIn(@NonNull final Marker marker) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                marker.setAlpha(value);
            }
        });
        animator.start();
    }

    /**
     * Fades the marker from opaque to transparent over 500 ms.
     */
    private void animateMarkerOut(@NonNull final Marker marker) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                marker.setAlpha(1f - value);
            }

            public void onAnimationEnd(ValueAnimator animation) {
                marker.remove();
            }
        });
        animator.start();
    }

    /**
     * Fits the camera to a box reaching the search radius in km on each side of the point, using
     * 30 km when the radius is zero or less. moveCoef is about 0.008983 degrees of latitude per
     * km; the longitude span is divided by cos(latitude) because meridians converge. Example: 30
     * km at latitude 60 gives 0.2695 degrees of latitude and 0.539 degrees of longitude each side.
     */
    private void centerOnLatLng(@NonNull SearchParams searchParams, @NonNull LatLng currentLocation) {
        int radius = (searchParams.getRadius() > 0) ? searchParams.getRadius() : 30;
        final double moveCoef = 1 / 111325d * 1000;
        double adjustedLongitude = moveCoef * radius / Math.cos(Math.toRadians(currentLocation.latitude));
        final LatLngBounds bounds = new LatLngBounds(new LatLng(currentLocation.latitude - radius * moveCoef, currentLocation.longitude - adjustedLongitude),
                new LatLng(currentLocation.latitude + radius * moveCoef, currentLocation.longitude + adjustedLongitude));
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAGIC_ZOOM_NUMBER));
        }
    }

    /**
     * Puts back the unselected count icon and asks for the image again with the plain border. The
     * selection is dropped only when the marker's cluster is still known.
     */
    private void clearMarkerSelection() {
        if (selectedMarker != NO_MARKER_SELECTED) {
            Cluster cluster = markerIdToClusterData.get(selectedMarker.getId());
            if (cluster != null) {
                boolean isEndpoint = cluster.isEndpoint;
                selectedMarker.setIcon(getMarker(isEndpoint, false, cluster.count));
                enhanceMarker(cluster, selectedMarker, false);
                selectedMarker = NO_MARKER_SELECTED;
            }
        }
    }

    /**
     * Disposes image requests first, then forgets clusters and selection, then map.clear removes
     * every marker, circle and overlay.
     */
    private void clearMarkers() {
        for (DisposableRequest request : imageRequests) {
            request.dispose();
        }
        imageRequests.clear();

        markerIdToClusterData.clear();
        selectedMarker = null;

        if (map != null) {
            map.clear();
        }
    }

    /**
     * Undoes handleEndpointClick: turns the my-location layer back on when permission is held and
     * posts a sticky clear event for snippet subscribers.
     */
    @SuppressLint("MissingPermission")
    private void clearSnippetsPreview() {
        if (map != null && permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(true);
        }
        EventBus.getDefault().postSticky(new SearchResultsClearSnippetsEvent());
    }

    /**
     * Redraws everything from scratch: old markers and snippets go, the circle is redrawn, then
     * each cluster is added. Resetting the two flags after the loop limits the drop-in and the
     * fan-out to a single batch.
     */
    private void displayData(@Nullable List<Cluster> markers) {
        clearMarkers();
        clearSnippetsPreview();
        drawCircle();

        selectedMarker = NO_MARKER_SELECTED;

        if (markers != null) {
            for (Cluster cluster : markers) {
                // Endpoints with neither a snippet nor ad urns are not drawn.
                if (cluster.isEndpoint && cluster.getSnippet() == null && cluster.adUrns == null) {

                    continue;
                }
                displayMarker(cluster, animateFirstCluster);
            }
        }

        fromMarkerZoom = false;
        animateFirstCluster = false;

        addEasterEgg();
    }

    /**
     * Needs a ready map; displayData runs only after processNewResults has checked it. The cluster
     * is registered under the marker id before enhanceMarker, and the count icon stays until an
     * image arrives.
     */
    private void displayMarker(@NonNull final Cluster markerData, boolean animate) {

        Marker marker = map.addMarker(new MarkerOptions()
                .position(new LatLng(markerData.latitude, markerData.longitude))
                .icon(getMarker(markerData.isEndpoint, false, markerData.count)));

        String markerId = marker.getId();

        markerIdToClusterData.put(markerId, markerData);
        enhanceMarker(markerData, marker, false);

        //Markers drop in when requested (after coming from SRP/List view to Map)
        if (animate) {
            animateMarkerDropIn(markerData, marker);
        }
        // after zooming in from a marker click, markers animate out of the center to look like the parent cluster separating
        else if (fromMarkerZoom) {
            animateMarkerFromCenter(markerData, marker);
        }
    }

    /**
     * draw search bound radius circle
     */
    private void drawCircle() {
        // With no radius or no latitude there is nothing to outline; any earlier circle is hidden
        // and nothing is added.
        if (getCurrentSearch().searchParams.getRadius() <= 0 || getCurrentSearch().searchParams.getLatitude() == null) {
            if (circle != null) {
                circle.setVisible(false);
            }
            return;
        }

        // Example: a radius of 10 becomes (10 + 1) * 1000 = 11000 metres; zIndex 4 draws it above
        // the default layer of shapes.
        if (map != null) {
            final LatLng currentLocation = new LatLng(getCurrentSearch().searchParams.getLatitude(), getCurrentSearch().searchParams.getLongitude());
            // add one KM to radius to include 'miles around'
            circle = map.addCircle(new CircleOptions().center(currentLocation).radius((getCurrentSearch().searchParams.getRadius() + 1) * 1000).strokeWidth(4)
                    .strokeColor(MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault))
                    .zIndex(4));
            circle.setVisible(true);
        }
    }

    /**
     * Tag the marker and, if it is an endpoint with a single ad, load its image into it
     *
     * @param clusterData which is used to fill marker
     * @param marker      to update
     * @param selected    to switch markers on click
     */
    private void enhanceMarker(@NonNull final Cluster clusterData, @NonNull final Marker marker, final boolean selected) {

        //set tag for validating trait that fetching images does not change the data
        marker.setTag(Boolean.TRUE);

        //markers which represent one ad will display an image
        if (clusterData.isEndpoint && clusterData.count == 1 && clusterData.getSnippet() != null && clusterData.getSnippet().picture != null) {
            // Only the bitmap callback acts, and only while the marker still has its tag; failures
            // and placeholders leave the count icon as it is.
            final ImageTarget target = new ImageTarget() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    //only update the marker while it is still tagged
                    if (marker.getTag() != null) {
                        marker.setIcon(getImageMarker(bitmap, selected));
                    }

                }

                @Override
                public void onBitmapFailed(final Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                }
            };

            // Each request is kept so clearMarkers can dispose it; a click on an endpoint starts a
            // second request for the selected border.
            DisposableRequest request = MpApplication.getInstance().getImageManager().loadImageIntoTarget(clusterData.getSnippet().picture.getUrlMedium(), target);
            imageRequests.add(request);
        }
    }

    /**
     * Does nothing while a fragment is held. Otherwise it reuses a fragment found by tag, or
     * creates one with the saved camera and adds it to R.id.map. The map arrives asynchronously,
     * then gets styled and set up, and is centered only on a fresh start.
     */
    private void ensureMapsFragment() {
        if (mapFragment == null) {
            final FragmentManager fragmentManager = parent.getSupportFragmentManager();
            mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag("mapSearchMap");
            if (mapFragment == null) {
                final GoogleMapOptions options = new GoogleMapOptions();

                options.camera(cameraPosition);

                mapFragment = SupportMapFragment.newInstance(options);
                fragmentManager.beginTransaction().add(R.id.map, mapFragment, "mapSearchMap").commit();
            }

            if (mapFragment != null) {
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(@NonNull final GoogleMap googleMap) {
                        map = googleMap;
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapFragment.getContext(), R.raw.style_json));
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
     * Reads the session from the controller singleton on every call; search and viewSelected check
     * the result for null.
     */
    private SearchSession getCurrentSearch() {
        return SearchController.getInstance().getCurrentSearchSession();
    }

    /**
     * Attempt to create LatLng from SearchParams. Can return null is the SearchParams doesn't contain Lat/Lng values
     */
    @Nullable
    private LatLng getLatLongForCurrentSearch(@Nullable SearchParams searchParams) {
        if (searchParams != null && searchParams.getLatitude() != null && searchParams.getLongitude() != null) {
            return new LatLng(searchParams.getLatitude(), searchParams.getLongitude());
        }
        return null;
    }

    /**
     * Endpoints use the pin shape, switching to the selected shape with brand-coloured text when
     * selected; clusters ignore isSelected. Clusters under 100 use the small shape, and from 100
     * the large one with the count capped as text: 250 shows "250", 1500 shows "999+".
     */
    @NonNull
    private BitmapDescriptor getMarker(boolean isEndpoint, boolean isSelected, int count) {

        final int primaryColor = MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault);
        final int textColor = isSelected ? primaryColor : Color.WHITE;
        final int bgRes = isSelected ? com.evtetec.android.core.appresources.R.drawable.map_search_pin_selected_shape : com.evtetec.android.core.appresources.R.drawable.map_search_pin_shape;
        if (isEndpoint) {
            return getTextMarker("" + count, bgRes, textColor);
        } else {
            if (count >= 100) {
                //large cluster
                String number = count > 999 ? "999+" : "" + count;
                return getTextMarker(number, com.evtetec.android.core.appresources.R.drawable.cluster_large, Color.WHITE);

            } else {
                return getTextMarker("" + count, com.evtetec.android.core.appresources.R.drawable.cluster, Color.WHITE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void handleEndpointClick(Cluster clusterData) {
        if (map != null && permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(false);
        }
        EventBus.getDefault().postSticky(new SearchResultMarkerClickedEvent()
                .setClusterData(clusterData)
        );
    }

    /**
     * Keeps the live camera so saveState and a later ensureMapsFragment start from it.
     */
    private void saveMapState() {
        if (map != null) {
            cameraPosition = map.getCameraPosition();
        }
    }

    /**
     * Use current parameters and search for ads on the map
     */
    private void search() {
        selectedMarker = NO_MARKER_SELECTED;

        SearchSession currentSearch = getCurrentSearch();
        // Returns early until the map is ready or when there is no session.
        if (currentSearch == null || map == null) {
            return;
        }
        currentSearch.isInMapSearch = true;

        SearchParams searchParams = currentSearch.searchParams;
        LatLngBounds mapBounds = map.getProjection().getVisibleRegion().latLngBounds;
        searchParams.setMapBounds(mapBounds);

        // Without a laid-out fragment view the cluster distance from the previous search is left
        // as it is.
        if (mapFragment != null && mapFragment.getView() != null) {

            //get rid of unnecessary pins when zooming out, using screen size, average median pin width & zoom level
            mapFragment.getView().measure(0, 0);
            int mapWidth = mapFragment.getView().getWidth();
            int mapHeight = mapFragment.getView().getHeight();

            // try to determine best division based on boundaries
            double heightDiff = mapBounds.northeast.latitude - mapBounds.southwest.latitude;
            // Spans under 0.05 degrees of latitude count 30 dp per pin, others 48. Example: a 360
            // by 640 dp map with 48 dp pins fits 7.5 by 13.33 pins; spans of 0.3 and 0.4 degrees
            // give 0.04 and 0.03, so the distance is 0.04. This local is separate from the field
            // that processNewResults sets.
            double medianPixelsPerPin = (heightDiff < 0.05) ? 30 : 48; // smaller pins when really zoomed in
            double horizontalVisibleFactor = Utils.convertPixelsToDp(mapWidth) / medianPixelsPerPin;
            double verticalVisibleFactor = Utils.convertPixelsToDp(mapHeight) / medianPixelsPerPin;
            double latVisibleFactor = heightDiff / verticalVisibleFactor;
            double longVisibleFactor = Math.abs(mapBounds.northeast.longitude - mapBounds.southwest.longitude) / horizontalVisibleFactor;
            double clusterDistance = Math.max(Math.abs(latVisibleFactor), longVisibleFactor);
            searchParams.setClusterDistance(clusterDistance);
        }

        // Sends the parameters with the session id; this method draws nothing itself.
        ApiProvider.getInstance().getMergedApi().getMapResultsFor(searchParams, currentSearch.id);
    }

    /**
     * Pans without changing zoom and clears the map; the pan is a camera change, which starts a
     * new search.
     */
    private void setLocationAsCenter(LatLng location) {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(location));
            map.clear();
        }
    }

    /**
     * Needs a ready map. Every camera change triggers search, and zoom is capped at 16. Without
     * location permission, the lambda registered last replaces this class as the my-location
     * handler, asks for fine location, and consumes the click.
     */
    @SuppressLint("MissingPermission")
    private void setupMap() {
        if (map == null) {
            return;
        }

        if (permissionUtils.locationPermissionIsGranted()) {
            map.setMyLocationEnabled(true);
        }

        map.getUiSettings().setZoomControlsEnabled(true);

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(final CameraPosition cameraPosition1) {
                search();
            }
        });

        map.setOnMyLocationButtonClickListener(this);
        map.setOnMarkerClickListener(this);
        // don't zoom in too much
        map.setMaxZoomPreference(16);

        if (!permissionUtils.locationPermissionIsGranted()) {
            map.setOnMyLocationButtonClickListener(() -> {
                mapFragment.getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION);
                return true;
            });
        }
    }

    /**
     * Shared by every drop-in animation for the bounce curve.
     */
    @NonNull
    BounceInterpolator bounceInterpolator = new BounceInterpolator();

    /**
     * Fits the camera, with no padding and over 500 ms, to a square of clusterDistance degrees
     * around the clicked marker. Example: a marker at (52.0, 5.0) with distance 0.04 gives bounds
     * (51.96, 4.96) to (52.04, 5.04). fromMarkerZoom makes the next redraw fan out.
     */
    private void zoomIn(@NonNull final Marker markerClicked) {
        if (map != null) {
            LatLng southWest = new LatLng(markerClicked.getPosition().latitude - clusterDistance, markerClicked.getPosition().longitude - clusterDistance);
            LatLng northEast = new LatLng(markerClicked.getPosition().latitude + clusterDistance, markerClicked.getPosition().longitude + clusterDistance);
            // some markers could contain way more data then others depending on scaling of clustering
            final LatLngBounds bounds = new LatLngBounds(southWest, northEast);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0), 500, null);
            fromMarkerZoom = true;
        }
    }

    /**
     * Order of choice: explicit coordinates fit the radius box; with no postcode, the device
     * location at zoom 16 for site-wide search or 11 otherwise; with a postcode, only while
     * results are still initial, a geocoding request starts and the camera does not move here.
     */
    public void centerCameraBasedOnLocationData() {
        if (map == null) {
            return;
        }
        SearchParams searchParams = getCurrentSearch().searchParams;
        LatLng latLng = getLatLongForCurrentSearch(searchParams);
        if (latLng != null) {
            centerOnLatLng(searchParams, latLng);
        } else if (TextUtils.isEmpty(searchParams.getPostcode())) {
            Location currentLocation = locationProvider.getLocation();
            if (currentLocation != null) {
                latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, (searchParams.isSiteWideSearch()) ? 16f : 11f));
            }
        } else if (initialResults) {
            final GeocodingController controller = new GeocodingController();
            controller.getReverseGeocode(searchParams.getPostcode(), false);
        }
    }

    /**
     * Snap map camera view back to where user currently is
     */
    public void centerOnUserLocation() {
        // Zooms to the map's own location at 16 when it is known, then removes the my-location
        // listener in every case, leaving the map's default button behaviour.
        if (map == null) {
            return;
        }

        android.location.Location currentLocation = map.getMyLocation();
        if (currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
        map.setOnMyLocationButtonClickListener(null);
    }

    /**
     * Requires loaded image from site
     */
    @NonNull
    public BitmapDescriptor getImageMarker(@NonNull final Bitmap image, final boolean selected) {

        //create marker container
        final Drawable markerBackground = MpApplication.getInstance().getResources().getDrawable(com.evtetec.android.core.appresources.R.drawable.map_search_pin_selected_shape);
        Bitmap markerContainerBitmap = Bitmap.createBitmap(markerBackground.getIntrinsicWidth(), markerBackground.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(markerContainerBitmap);

        //draw background
        markerBackground.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        markerBackground.draw(canvas2);

        // Scale bitmap to present a square image
        int width = image.getWidth();
        int height = image.getHeight();
        int squareSize = Math.min(width, height);

        // Crop to present center of landscape image
        int xOffset = (width - squareSize) / 2;
        int yOffset = (height - squareSize) / 2;
        final Rect rect = new Rect(xOffset, yOffset, squareSize + xOffset, squareSize + yOffset);

        //scale to view size
        RectF rectf = new RectF(Utils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP), Utils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP), (float) canvas2.getWidth() - Utils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP), canvas2.getWidth() - Utils.convertDpToPixelInt(IMAGE_MARKER_POINTER_DP));

        canvas2.drawBitmap(image, rect, rectf, null);

        //draw border around bitmap
        final Paint stroke = new Paint();
        stroke.setAntiAlias(true);
        stroke.setShader(null);
        final int signalActionDefault = selected ? MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.t1Brand01) : MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault);
        stroke.setColor(signalActionDefault);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(Utils.convertDpToPixelInt(IMAGE_MARKER_BORDER_DP)); // stroke width
        // Border frame inset 1 dp, bottom one pixel below the image area's bottom, with 7 px
        // corner radii.
        RectF rectFrame = new RectF(Utils.convertDpToPixelInt(1), Utils.convertDpToPixelInt(1), (float) canvas2.getWidth() - Utils.convertDpToPixelInt(1), (float) canvas2.getWidth() - Utils.convertDpToPixelInt(IMAGE_MARKER_POINTER_DP) + 1);

        canvas2.drawRoundRect(rectFrame, 7f, 7f, stroke);

        return BitmapDescriptorFactory.fromBitmap(markerContainerBitmap);
    }

    /**
     * Will generate marker based on text drawn on background
     *
     * @param text            for marker like number or $ sign
     * @param backgroundResId image for background
     * @param textColor       for text
     */
    @NonNull
    public BitmapDescriptor getTextMarker(@NonNull String text, int backgroundResId, int textColor) {

        // Text is 16 dp in pixels; its width is measured before centre alignment is set.
        Paint p = new Paint();
        p.setColor(textColor);
        // text size in pixels
        p.setTextSize(Utils.convertDpToPixel(16));
        int height = (int) p.getTextSize();
        int width = (int) p.measureText(text);
        p.setTextAlign(Paint.Align.CENTER);

        //canvas to hold background and text
        final Drawable markerBackground = MpApplication.getInstance().getResources().getDrawable(backgroundResId);
        Bitmap markerBitmap = Bitmap.createBitmap(markerBackground.getIntrinsicWidth(), markerBackground.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        //draw image on canvas
        markerBackground.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        markerBackground.draw(canvas);

        // Translation and draw x add up to the canvas centre: canvas 100 px, text 30 px gives 15 +
        // 35 = 50, where centre alignment places the text. Baseline sits one text height plus a
        // sixth and a half of the canvas height down.
        canvas.translate(width / 2f, height);
        canvas.drawText(text, (canvas.getWidth() - width) / 2f, canvas.getHeight() / 6.5f, p);

        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    /**
     * Centres on a geocoded point with the current search radius.
     */
    public void handleGeocodeResult(@NonNull LatLng latLng) {
        centerOnLatLng(getCurrentSearch().searchParams, latLng);
    }

    public void newSearch() {
        search();
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // Looks up the cluster drawn for this marker id.
        Cluster cluster = markerIdToClusterData.get(marker.getId());

        // An endpoint becomes the single selection: the old one is reset, the cluster is posted,
        // and this marker gets the selected icon and a border-coloured image. A cluster instead
        // zooms in and hides any snippet.
        if (cluster.isEndpoint) {
            analyticsTracker.sendEvent(GAEventCategory.LR_MAP, "MarkerClicked", "endPoint_" + cluster.count);

            //only one can be selected at the time
            clearMarkerSelection();
            //setup selected data
            handleEndpointClick(cluster);

            //update marker background to be selected
            marker.setIcon(getMarker(cluster.isEndpoint, true, cluster.count));

            //enhance marker with color border and image
            enhanceMarker(cluster, marker, true);
            selectedMarker = marker;
        } else {
            analyticsTracker.sendEvent(GAEventCategory.LR_MAP, "MarkerClicked", "cluster");
            zoomIn(marker);
            // hide snippet if present
            clearSnippetsPreview();
        }

        // Returning true consumes the click, so the map skips its default marker handling.
        return true;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Pans to the provider's location and clears the map. Returning false still lets the map
        // run its own my-location move.
        selectedMarker = NO_MARKER_SELECTED;

        Location userLocation = locationProvider.getLocation();
        if (userLocation != null) {
            setLocationAsCenter(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
        }
        return false;
    }

    public void processNewResults(@NonNull ClusterResponse clusterResponse) {
        // The radius is kept even before the map is ready, so zoomIn can use it later.
        clusterDistance = clusterResponse.radius;

        if (map != null) {
            displayData(clusterResponse.clusters);

            // The first batch also centres the camera; the flag is cleared afterwards so the
            // postcode branch can run on this call.
            if (initialResults) {
                centerCameraBasedOnLocationData();
                initialResults = false;
            }
        }
    }

    public void saveState(@NonNull Bundle outState) {
        // Writes the last captured camera, which changes only in saveMapState and otherwise keeps
        // the value set in the constructor.
        outState.putParcelable(SAVED_CAMERA_POSITION, cameraPosition);
    }

    //region View selected
    public void viewSelected() {
        // Marks the session as in map search and picks drop-in for site-wide searches before the
        // map is built or reused.
        SearchSession currentSearchSession = getCurrentSearch();
        if (currentSearchSession != null) {
            currentSearchSession.isInMapSearch = true;
            // site wide searches let the first markers drop in
            animateFirstCluster = currentSearchSession.searchParams.isSiteWideSearch();
        }

        ensureMapsFragment();
    }

    public void viewUnselected() {
        // Captures the camera while the map still exists, drops markers and pending images, resets
        // the session flags and bounds, then removes the fragment so the next viewSelected builds
        // a new one.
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
    //endregion
}
