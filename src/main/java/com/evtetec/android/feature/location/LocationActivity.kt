/*
 * Shows a map centred on coordinates passed in the launching intent, with a marker, an optional
 * routing action and a button that moves to the user's own location. onCreate loads the feature
 * module, attaches the injected location provider, hands the intent extras to the view model, and
 * then builds the Compose UI from the view model's state. Each one-shot effect gets that state and
 * a callback, which tells the view model the event has been handled. Fine-location permission is
 * checked when the location button is pressed.
 */
package com.evtetec.android.feature.location

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import com.evtetec.android.feature.location.di.loadFeatureModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseNavigationActivity
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.LocationProviderWrapper
import androidx.activity.compose.setContent
import unnamed.toLatLng
import nl.brisabex.android.R

class LocationActivity : BaseNavigationActivity() {

    /**
     * Koin passes this activity to the wrapper as a parameter; the lazy delegate first resolves it
     * when attach() is called in onCreate.
     */
    private val locationProviderWrapper: LocationProviderWrapper by inject { parametersOf(this) }

    private val viewModel: LocationViewModel by viewModel()

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at the drawable's intrinsic size, which
     * is used as the map marker icon; the resource must exist, or the !! throws.
     */
    private fun getBitmapFromResource(resourceId: Int): Bitmap {
        val drawable = ColorResolver.getDrawable(this, resourceId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A drawable's bounds start empty, so without this call draw() would paint nothing into
        // the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @OptIn(ExperimentalPermissionsApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the lazy injections are first used on the next lines, or Koin could
        // not resolve the wrapper and view model.
        loadFeatureModule()
        locationProviderWrapper.attach()

        // Missing extras default to 0.0, so a launch without coordinates centres the map at
        // latitude 0, longitude 0.
        val coordinates = Coordinates(
            intent.getDoubleExtra("location_extra_lat", 0.0),
            intent.getDoubleExtra("location_extra_lon", 0.0)
        )
        // hide_markers defaults to false; the postcode and title extras may be null.
        viewModel.init(
            coordinates,
            intent.getBooleanExtra("hide_markers", false),
            intent.getStringExtra("location_extra_postcode"),
            intent.getStringExtra("location_extra_title"),
        )
        setContent {
            val uiState = viewModel.state

            // The toolbar title falls back to an empty string when no title extra was supplied.
            ComposeOuterFrame(
                this,
                navigationIconType = NavigationIconType.BACK,
                onNavigationClicked = this::finish,
                title = intent.getStringExtra("location_extra_title") ?: "",
                actions = {
                    if (!uiState.hideMarkers && uiState.postcode != null) {
                        // Shown only when markers are visible and a postcode is known, so
                        // startRouting is only reachable with a non-null postcode.
                        IconButton(onClick = viewModel::startRouting) {
                            Icon(painter = painterResource(id = R.drawable.ic_navigate), contentDescription = null)
                        }
                    }
                },
                content = { scaffoldUtil ->
                    val locationPermission = rememberPermissionState(
                        permission = Manifest.permission.ACCESS_FINE_LOCATION,
                        onPermissionResult = {
                            viewModel.showMyLocation()
                        }
                    )

                    val marker = remember {
                        // remember keeps one bitmap across recompositions instead of decoding the
                        // resource on every frame.
                        getBitmapFromResource(R.drawable.map_marker)
                    }
                    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
                        // Runs only when no saved camera exists, so after a configuration change
                        // the user's pan and zoom are restored rather than reset to zoom 13 on the
                        // intent coordinates.
                        CameraPositionState().apply {
                            position = CameraPosition.fromLatLngZoom(coordinates.toLatLng(), 13f)
                        }
                    }

                    ShowLocationUnavailableEffect(viewModel.state, scaffoldUtil, viewModel::onLocationUnavailableDismissed)
                    ShowRoutingUnavailableEffect(viewModel.state, scaffoldUtil, viewModel::onRoutingUnavailableDismissed)
                    ShowRationaleEffect(viewModel.state, scaffoldUtil, locationPermission, viewModel::onRationaleDismissed)
                    ShowMyLocationEffect(viewModel.state, cameraPositionState, viewModel::onMyLocationShown)
                    PerformInitialAnimationEffect(viewModel.state, cameraPositionState, viewModel::onInitialAnimationPerformed)
                    StartRoutingEffect(viewModel.state, viewModel::onRoutingLaunched)

                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        MapView(
                            mapState = uiState,
                            cameraPosition = cameraPositionState,
                            sellerIcon = marker,
                            onLoaded = viewModel::onLoaded
                        )
                        // Aligned to the top end of the Box, so it is drawn over the map's corner.
                        MyLocationButton(
                            modifier = Modifier.align(Alignment.TopEnd),
                            onClick = {
                                // Show the location when permitted, else explain or ask for the permission
                                if (locationPermission.status.isGranted) {
                                    viewModel.showMyLocation()
                                } else {
                                    if (locationPermission.status.shouldShowRationale) {
                                        // Only sets state; ShowRationaleEffect receives the
                                        // permission state along with this flag.
                                        viewModel.showRationale()
                                    } else {
                                        // The onPermissionResult callback above calls
                                        // showMyLocation whether the permission was granted or
                                        // denied.
                                        locationPermission.launchPermissionRequest()
                                    }
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}
