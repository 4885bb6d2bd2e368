/*
 * Turns one-shot requests held in the map screen's UI state into side effects: opening an external
 * app for routing, moving the map camera, and showing error snackbars. Each composable starts a
 * LaunchedEffect keyed on one state field, acts only when that field is non-null or true, and then
 * calls its callback. The callback lets the caller clear the field, so the action is not repeated.
 * If the effect is cancelled while it is suspended, whether by a key change or by leaving
 * composition, the callback after that suspension point does not run.
 */
package com.evtetec.android.feature.location

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import unnamed.AppResources
import unnamed.DimenResources
import unnamed.LocationPermissionState
import unnamed.MapUiState
import unnamed.SnackbarController
import unnamed.toLatLng

@Composable
internal fun StartRoutingEffect(
    uiState: MapUiState,
    onRoutingLaunched: () -> Unit,
) {
    val context = LocalContext.current
    // Keeps the effect calling the newest callback without restarting it
    val latestOnRoutingLaunched by rememberUpdatedState(onRoutingLaunched)
    // The effect restarts whenever the URI changes, including a change from null back to the same
    // URI after the caller has cleared it.
    LaunchedEffect(uiState.launchRouting) {
        uiState.launchRouting?.let { routingUri ->
            context.startActivity(getRoutingIntent(routingUri))
            latestOnRoutingLaunched()
        }
    }
}
/**
 * Wraps the routing string in an ACTION_VIEW intent so that whichever installed app handles that
 * URI opens it; Uri.parse does not check the string.
 */
private fun getRoutingIntent(uri: String): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse(uri),
    )
}
@Composable
internal fun PerformInitialAnimationEffect(
    uiState: MapUiState,
    cameraPosition: CameraPositionState,
    onInitialAnimationPerformed: () -> Unit,
) {
    val context = LocalContext.current
    val latestOnInitialAnimationPerformed by rememberUpdatedState(onInitialAnimationPerformed)
    // The marker list needs at least one point, because building a LatLngBounds with no points
    // included throws.
    LaunchedEffect(uiState.markers) {
        uiState.markers?.let { performInitialAnimation ->
            // Fit all markers into view
            cameraPosition.animate(
                CameraUpdateFactory.newLatLngBounds(
                    performInitialAnimation.markers.fold(LatLngBounds.builder()) { bounds, coordinates ->
                        bounds.include(toLatLng(coordinates))
                    }.build(),
                    context.resources.getDimensionPixelSize(DimenResources.DimenIds.spacingXxl),
                ),
                durationMs = 800,
            )

            // This runs only after the 800 ms animation finishes, because animate suspends until
            // then; if the animation is cancelled, the flag stays set.
            latestOnInitialAnimationPerformed()
        }
    }
}
@Composable
internal fun ShowMyLocationEffect(
    uiState: MapUiState,
    cameraPosition: CameraPositionState,
    onMyLocationShown: () -> Unit,
) {
    val latestOnMyLocationShown by rememberUpdatedState(onMyLocationShown)
    // If toLatLng gives null, the camera does not move and the callback is never called, so
    // showMyLocation stays as it is until its value changes.
    LaunchedEffect(uiState.showMyLocation) {
        uiState.showMyLocation?.let { showMyLocation ->
            toLatLng(showMyLocation)?.let { latLng ->
                cameraPosition.animate(
                    CameraUpdateFactory.newLatLng(latLng),
                    durationMs = 800,
                )

                latestOnMyLocationShown()
            }
        }
    }
}
@Composable
internal fun ShowRoutingUnavailableEffect(
    uiState: MapUiState,
    scaffoldUtil: SnackbarController,
    onRoutingUnavailableDismissed: () -> Unit,
) {
    val context = LocalContext.current
    val latestOnRoutingUnavailableDismissed by rememberUpdatedState(onRoutingUnavailableDismissed)
    LaunchedEffect(uiState.routingUnavailable) {
        // Resetting the flag to false restarts the effect, but this check makes that restart do
        // nothing.
        if (uiState.routingUnavailable) {
            scaffoldUtil.showSnackbar(
                context.resources.getString(AppResources.StringIds.somethingWentWrong),
                typeToast = TypeToast.ERROR,
            )

            // Whether this waits for the snackbar to be dismissed depends on whether showSnackbar
            // suspends.
            latestOnRoutingUnavailableDismissed()
        }
    }
}
@Composable
internal fun ShowLocationUnavailableEffect(
    uiState: MapUiState,
    scaffoldUtil: SnackbarController,
    onLocationUnavailableDismissed: () -> Unit,
) {
    val context = LocalContext.current
    val latestOnLocationUnavailableDismissed by rememberUpdatedState(onLocationUnavailableDismissed)
    LaunchedEffect(uiState.locationUnavailable) {
        // The flow matches the routing error, with a different message; the flag must go false and
        // then true again to show the message again.
        if (uiState.locationUnavailable) {
            scaffoldUtil.showSnackbar(
                context.resources.getString(AppResources.StringIds.locationNotKnownYetMessage),
                typeToast = TypeToast.ERROR,
            )

            latestOnLocationUnavailableDismissed()
        }
    }
}
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun ShowRationaleEffect(
    uiState: MapUiState,
    scaffoldUtil: SnackbarController,
    locationPermission: LocationPermissionState,
    onRationaleDismissed: () -> Unit,
) {
    val context = LocalContext.current
    val latestOnRationaleDismissed by rememberUpdatedState(onRationaleDismissed)
    LaunchedEffect(uiState.showRationale) {
        if (uiState.showRationale) {
            scaffoldUtil.showSnackbar(
                context.resources.getString(AppResources.StringIds.locationPermissionNeeded),
                typeToast = TypeToast.ERROR,
            )

            // The callback clears the rationale flag before the system permission dialog is
            // requested. Requesting after the snackbar call means the message comes first.
            latestOnRationaleDismissed()
            locationPermission.launchPermissionRequest()
        }
    }
}
