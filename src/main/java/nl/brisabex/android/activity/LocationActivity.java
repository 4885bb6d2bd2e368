/*
 * Shows a map centred on a place passed in Intent extras, with a marker for that place and one for
 * the device's current location, and a route menu item that opens a Google Maps directions URL.
 * onCreate reads the extras and finishes early if the map layout cannot load or the coordinates
 * are missing. It then requests the map asynchronously; the ready callback configures it, places
 * the markers and moves the camera. Markers are redrawn on every camera change and on resume, and
 * cleared on pause. Location permission is requested only when the my-location button is tapped,
 * and the result handler turns on the location layer and zooms to the device shortly afterwards.
 */
package nl.brisabex.android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import unnamed.BaseNavigationActivity;
import androidx.core.app.ActivityCompat;
import unnamed.AppCompatResources;
import nl.brisabex.android.MpApplication;
import unnamed.TrackEvent;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;
import com.evtetec.android.core.utils.PermissionUtils;
import unnamed.LocationProvider;
import unnamed.ResourceIds11;

/**
 * Shows a {@link GoogleMap} for an item.
 */
public class LocationActivity extends BaseNavigationActivity {

	/**
	 * Upper zoom bound set on the map, also used when zooming to the device's position after
	 * permission is granted.
	 */
	public static final int MAX_ZOOM_LEVEL = 16;

	/**
	 * Request code matched in onRequestPermissionsResult; results carrying any other code are
	 * ignored there.
	 */
	private static final int REQUEST_LOCATION = 79;

	/**
	 * Opens the map at the given place, with the title and postcode shown for it.
	 */
	public static Intent getIntentWithMandatoryExtras(Context context, String title, String postcode, double lat, double lon) {
		// These keys must match the ones read in onCreate; "hide_markers" is not set here, so it
		// reads as false for intents built by this method.
		Intent intent = new Intent(context, LocationActivity.class);
		intent.putExtra("location_extra_title", title);
		intent.putExtra("location_extra_postcode", postcode);
		intent.putExtra("location_extra_lat", lat);
		intent.putExtra("location_extra_lon", lon);
		return intent;
	}
	/**
	 * True when recreated from saved state; addMarkersAndZoomCamera then skips its camera
	 * animation so the camera is not moved again.
	 */
	private boolean isRestarting;
	@Nullable
	private String title;
	private double lat;
	private double lon;
	@Nullable
	private String postcode;
	/**
	 * Built in a field initializer with this activity, so its permission checks run against this
	 * activity.
	 */
	private final PermissionUtils permissionUtils = new PermissionUtils(this);
	private final LocationProvider locationProvider;
	private boolean hideMarkers;
	/**
	 * Stays null until onMapReady assigns it, which is why onPause and onResume check for null.
	 */
	private GoogleMap map;

	{
		// Instance initializer resolves the provider from Koin at construction time, before
		// onCreate, which lets the field be final.
		locationProvider = KoinJavaComponent.get(LocationProvider.class);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A LinkageError while inflating the map layout shows a toast and closes the activity
		// instead of crashing.
		try {
			setContentView(ResourceIds11.layout.maps_location);
			isRestarting = savedInstanceState != null;
		} catch (LinkageError e) {
			Toast.makeText(MpApplication.getAppContext(), ResourceIds8.string.mapIsNotAvailableAtTheMoment, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		title = getIntent().getStringExtra("location_extra_title");
		postcode = getIntent().getStringExtra("location_extra_postcode");
		// Integer.MAX_VALUE (2147483647.0) is a sentinel default; no real latitude or longitude
		// comes near it, so the check below detects a missing extra.
		lat = getIntent().getDoubleExtra("location_extra_lat", Integer.MAX_VALUE);
		lon = getIntent().getDoubleExtra("location_extra_lon", Integer.MAX_VALUE);
		hideMarkers = getIntent().getBooleanExtra("hide_markers", false);

		if (lat == Integer.MAX_VALUE || lon == Integer.MAX_VALUE) {
			// We do not have the geolocation info, we cannot continue
			finish();
			return;
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getLocationActivityTitle());
		}

		((SupportMapFragment) getSupportFragmentManager().findFragmentById(ResourceIds11.id.map)).getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(final GoogleMap googleMap) {
				map = googleMap;

				setupMap();

				// Every camera move calls addMarkers, which clears the map and redraws both
				// markers, so the device marker follows the provider's latest location.
				map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
					@Override
					public void onCameraChange(final CameraPosition cameraPosition) {
						addMarkers();
					}
				});

				// The listener is installed only while permission is missing; returning true
				// consumes the tap so the map's default my-location action does not run.
				if (!permissionUtils.locationPermissionIsGranted()) {
					map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
						@Override
						public boolean onMyLocationButtonClick() {
							// Request location permission when the user taps on the zoom to current location button
							ActivityCompat.requestPermissions(LocationActivity.this, new String[]{
									Manifest.permission.ACCESS_FINE_LOCATION
							}, REQUEST_LOCATION);
							return true;
						}
					});
				}
			}
		});
	}

	/**
	 * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for
	 * BitmapDescriptorFactory.fromBitmap; a drawable with no intrinsic size reports -1, and
	 * createBitmap rejects that size.
	 */
	private Bitmap getBitmapFromResource(final int resId) {
		Drawable drawable = MpApplication.getInstance().getResources().getDrawable(resId);
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);

		return bitmap;
	}

	@SuppressLint("MissingPermission")
	private void setupMap() {
		// setMyLocationEnabled requires the location permission, so it is only called after this
		// check.
		if (permissionUtils.locationPermissionIsGranted()) {
			// User gave permission and location is not disabled
			map.setMyLocationEnabled(true);
		}
		UiSettings uiSettings = map.getUiSettings();
		uiSettings.setCompassEnabled(true);
		// The button is enabled even without permission so that tapping it can trigger the
		// permission request.
		uiSettings.setMyLocationButtonEnabled(true);
		map.setMaxZoomPreference(MAX_ZOOM_LEVEL);
		addMarkersAndZoomCamera();
	}

	/**
	 * When the device location is known and markers are shown, the camera fits both points;
	 * otherwise it centres on the place at zoom 13 with markers hidden, or 11 with them shown.
	 */
	private void addMarkersAndZoomCamera() {

		LatLng edges = new LatLng(lat, lon);

		addMarkers();
		Location currentLocation = this.locationProvider.getLocation();

		CameraUpdate update;

		if (currentLocation != null && !hideMarkers) {
			LatLng mylocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

			LatLngBounds bounds = LatLngBounds.builder().include(edges).include(mylocation).build();

			int actionbarheight = getResources().getDimensionPixelSize(AppCompatResources.dimen
					.abc_action_bar_default_height_material);

			int doubleDefaultpadding = getResources().getDimensionPixelSize(ResourceIds8.dimen.doubleDefaultPadding);

			// Applied on every side of the bounds; the action bar height is included so neither
			// marker ends up under the action bar.
			int padding = actionbarheight + doubleDefaultpadding;

			// Passing the display width and height lets the bounds update be built without
			// depending on the map view's own measured size.
			update = CameraUpdateFactory
					.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels, getResources()
							.getDisplayMetrics().heightPixels, padding);
		} else {
			// Zoom in, animating the camera.
			update = CameraUpdateFactory.newLatLngZoom(edges, hideMarkers ? 13f : 11f);
		}

		// After recreation, any camera update is dropped.
		if (!isRestarting) {
			map.animateCamera(update);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
		getMenuInflater().inflate(ResourceIds11.menu.route_menu, menu);

		// The route item is hidden together with the markers, so routing is offered only when the
		// place marker is shown.
		if (hideMarkers) {
			// We hide the route button
			MenuItem menuItem = menu.findItem(ResourceIds11.id.route);
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
		if (item.getItemId() == ResourceIds11.id.route) {
			startRouting();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Add the current location and the location for the shown item to the GoogleMap.
	 */
	private void addMarkers() {
		// Clearing first keeps repeated calls from stacking duplicate markers; with hideMarkers
		// set, the map is left empty.
		map.clear();
		if (hideMarkers) {
			return;
		}

		LatLng latlng = new LatLng(lat, lon);
		// An anchor of (0.5, 0.5) centres the icon on the coordinate instead of placing its bottom
		// edge there.
		MarkerOptions markerOptions = new MarkerOptions().position(latlng).title(getLocationActivityTitle())
			.anchor(0.5f, 0.5f)
			.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromResource(ResourceIds8.drawable.map_marker)));
		map.addMarker(markerOptions);

		// The device marker is added only when the provider already has a location.
		Location currentLocation = this.locationProvider.getLocation();
		if (currentLocation != null) {

			LatLng mylocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
			MarkerOptions mylocationMarker = new MarkerOptions().position(mylocation).icon(BitmapDescriptorFactory.fromResource
					(ResourceIds8.drawable.marker_you));
			map.addMarker(mylocationMarker);
		}
	}

	/**
	 * Gets the title to show on the map.
	 * @return the title, empty if there is none.
	 */
	@Nullable
	private String getLocationActivityTitle() {
		// Both a null and an empty title yield "", so this method never returns null.
		if (!TextUtils.isEmpty(title)) {
			return title;
		}
		return "";
	}

	/**
	 * Gets a formatted postcode, handy for the google maps url.
	 * @return null if there is no postcode.
	 */
	@Nullable
	private String getPostcode() {
		if (postcode != null) {
			// A six-character postcode is split into 4 and 2 characters, e.g. "1234AB" becomes
			// "1234 AB"; other lengths are returned unchanged.
			if (postcode.length() == 6) {
				return postcode.substring(0, 4) + " " + postcode.substring(4, 6);
			} else {
				return postcode;
			}
		} else {
			return null;
		}
	}

	/**
	 * Starts routing on google maps between the current location and the location given by the ad.
	 */
	@TrackEvent
	private void startRouting() {
		Location currentLocation = this.locationProvider.getLocation();
		if (currentLocation != null) {
			// Locale.US keeps a dot as the decimal separator in %f, so the coordinates parse as
			// numbers in the URL; the destination is the formatted postcode, not the coordinates.
			Uri uri = Uri.parse(String.format(Locale.US, "http://maps.google.com/maps?saddr=%f,%f&daddr=%s", currentLocation
					.getLatitude(), currentLocation.getLongitude(), getPostcode()));

			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} else {
			Toast.makeText(getApplicationContext(), ResourceIds8.string.locationNotKnownYetMessage, Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint({"MissingSuperCall", "MissingPermission"})
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		if (requestCode != REQUEST_LOCATION) {
			return;
		}

		// An empty grantResults array is treated the same as a denial.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Removing the listener lets the button perform the map's default my-location action
			// from now on.
			map.setOnMyLocationButtonClickListener(null);
			map.setMyLocationEnabled(true);
			// Wait a little delay to ensure the location has a value before we refresh the camera
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					Location location = map.getMyLocation();
					if (location != null) {
						LatLng currentLocation = new LatLng(
							location.getLatitude(), location.getLongitude());
						map.animateCamera(
							CameraUpdateFactory.newLatLngZoom(currentLocation, MAX_ZOOM_LEVEL));
					}
				}
			}, 600);
		} else {
			// Permission was denied. Show an error message
			Snackbar
				.make(findViewById(ResourceIds11.id.map), getString(ResourceIds8.string.locationPermissionNeeded),
					Snackbar.LENGTH_LONG)
				.show();
		}
	}

	@Override
	public void onPause() {

		super.onPause();

		// Markers are removed while paused; onResume adds them back.
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Location updates restart on each resume; addMarkers then reads whatever location the
		// provider currently holds.
		locationProvider.startListening();

		if (map != null) {
			map.clear();

			addMarkers();
		}
	}

}
