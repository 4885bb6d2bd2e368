/*
 * Renders a Google map whose camera is owned by the caller through a CameraPositionState, and
 * draws up to two markers from a MapUiState: the user's position with a fixed drawable and the
 * seller's position with a bitmap the caller supplies. The map never moves the camera itself, and
 * it reports the end of loading through onLoaded. The file also offers a stateless,
 * semi-transparent square location button that only forwards clicks, plus a preview of it.
 */
package com.evtetec.android.feature.location

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import unnamed.MapUiState
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.toLatLng

/**
 * Passed as maxZoomPreference, so the map will not zoom in past level 16 even if the camera state
 * asks for more.
 */
private const val MAX_ZOOM_LEVEL = 16f

/**
 * Composable to display a Map
 */
@Composable
fun MapView(
    mapState: MapUiState,
    cameraPosition: CameraPositionState,
    sellerIcon: Bitmap,
    onLoaded: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, so the map fills whatever bounds that
    // modifier leaves.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPosition,
        properties = MapProperties(maxZoomPreference = MAX_ZOOM_LEVEL),
        onMapLoaded = onLoaded,
    ) {
        // When hideMarkers is true, both markers are dropped at once. When it is false, each
        // marker still needs a non-null location, so zero, one or two markers appear.
        if (!mapState.hideMarkers) {
            mapState.userLocation?.let { userLocation ->
                Marker(
                    state = MarkerState(position = userLocation.toLatLng()),
                    icon = BitmapDescriptorFactory.fromResource(AppResources.DrawableIds.marker_you),
                )
            }

            // The 0.5/0.5 anchor centres the bitmap on the coordinate, while the user marker keeps
            // the default bottom-centre anchor; the title appears when the marker is tapped.
            mapState.sellerLocation?.let { sellerLocation ->
                Marker(
                    state = MarkerState(position = sellerLocation.toLatLng()),
                    anchor = Offset(0.5f, 0.5f),
                    icon = BitmapDescriptorFactory.fromBitmap(sellerIcon),
                    title = mapState.title,
                )
            }
        }
    }
}

@Composable
fun MyLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before size, so the white background and click area cover only the sized
    // square, not the padding margin.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(start = Spacing.spacingXs, top = Spacing.spacingS, end = Spacing.spacingXs, bottom = Spacing.spacingS)
            .size(IconSizes.smallButtonHeight)
            .background(
                color = Color.White.copy(alpha = 0.6f),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
    ) {
        // The 6dp inner padding insets the icon within the square, and the black tint is fixed
        // whatever the theme.
        Icon(
            painter = painterResource(android.R.drawable.ic_menu_mylocation),
            contentDescription = "",
            modifier = Modifier.padding(6.dp),
            tint = Color.Black,
        )
    }
}

@Preview
@Composable
private fun MyLocationButtonPreview() {
    // A no-op click is enough here, since the preview only renders the button.
    MyLocationButton(onClick = {})
}
