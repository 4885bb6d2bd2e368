/*
 * Shows a small, non-interactive Google map centred on a coordinate inside a given ViewGroup, and
 * reads the automatic upcall number from global config. The map view is built and attached at
 * once, while camera, style and input settings are applied later in the map-ready callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.evtetec.android.core.datamodel.app.UpcallConfig;

public class MapSnippetHelper {
   private static final int MAX_GOOGLE_MAPS_SNIPPET_SIZE = 640;

   @MayBeNull
   public static String getUpcallNumber() {
      UpcallConfig upcallConfig = AppGlobals.getUpcallConfig();
      if (upcallConfig != null) {
         return upcallConfig.getAutomaticUnformattedNumber();
      }

      return null;
   }

   private static void showLiteMapSnippet(final Double latitude, final Double longitude, @NotNull final ViewGroup parent) {
      // Lite mode with the map toolbar turned off.
      GoogleMapOptions googleMapOptions = (new GoogleMapOptions()).mapToolbarEnabled(false).liteMode(true);
      final MapView mapView = new MapView(parent.getContext(), googleMapOptions);
      // Index 0 puts the map before the parent's existing children, so it is drawn beneath them.
      parent.addView(mapView, 0);
      // onCreate must run before getMapAsync; null means there is no saved state.
      mapView.onCreate(null);
      mapView.getMapAsync(new OnMapReadyCallback() {
         @Override
         public void onMapReady(@NotNull GoogleMap map) {
            MapsInitializer.initialize(AppGlobals.getAppContext());
            // A null latitude or longitude fails on unboxing here, after the view has already been
            // added.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12.0F));
            map.setMapType(1);
            mapView.setClickable(false);
            mapView.setFocusable(false);
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(parent.getContext(), CoreResourceIds.Raw.style_json));
         }
      });
      // Runs straight away, before the map is ready; 0 is View.VISIBLE.
      parent.setVisibility(0);
   }

   public static void showMapSnippet(Double latitude, Double longitude, @NotNull ViewGroup parent) {
      showLiteMapSnippet(latitude, longitude, parent);
   }
}
