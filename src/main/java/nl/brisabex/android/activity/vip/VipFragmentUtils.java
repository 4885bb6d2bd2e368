/*
 * Puts a static, styled Google map of a given coordinate into a container and exposes the
 * automatic upcall number from the app's upcall config. showMapSnippet hands the coordinates to
 * the lite-mode builder, which inserts the map view, requests the map asynchronously and positions
 * and styles it once it is ready.
 */
package nl.brisabex.android.activity.vip;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.evtetec.android.core.datamodel.app.UpcallConfig;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

/**
 * Utilities for VIP fragment
 */
public class VipFragmentUtils {
    private final static int MAX_GOOGLE_MAPS_SNIPPET_SIZE = 640;

    /**
     * Get the number from the UpcallConfig for easy access on the VIP fragment
     *
     * @return the unformatted upcall number, or null if there is no upcall config.
     */
    @Nullable
    public static String getUpcallNumber() {
        final UpcallConfig upcallConfig = MpApplication.getUpcallConfig();
        return upcallConfig != null ? upcallConfig.getAutomaticUnformattedNumber() : null;
    }

    private static void showLiteMapSnippet(Double latitude,
                                           Double longitude,
                                           @NonNull final ViewGroup parent) {
        // Lite mode with the toolbar disabled renders the map as a non-interactive image.
        GoogleMapOptions googleMapOptions = new GoogleMapOptions()
                .mapToolbarEnabled(false)
                .liteMode(true);

        final MapView mapView = new MapView(parent.getContext(), googleMapOptions);
        // Index 0 places the map below any children the container already holds.
        parent.addView(mapView, 0);
        // MapView needs onCreate forwarded before use; null means there is no saved state to
        // restore.
        mapView.onCreate(null);
        // Camera, type and style are applied only once the map is ready; the coordinates are
        // unboxed there, so both must be non-null.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                MapsInitializer.initialize(MpApplication.getAppContext());

                // Centres on the given point at zoom level 12.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latitude, longitude), 12));
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // The view itself takes neither clicks nor focus.
                mapView.setClickable(false);
                mapView.setFocusable(false);
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                        parent.getContext(), R.raw.style_json));
            }
        });

        // The container becomes visible right away, before the asynchronous map callback has run.
        parent.setVisibility(View.VISIBLE);
    }

    public static void showMapSnippet(Double latitude,
                                      Double longitude,
                                      @NonNull final ViewGroup mapLayout) {

        showLiteMapSnippet(latitude, longitude, mapLayout);
    }
}
