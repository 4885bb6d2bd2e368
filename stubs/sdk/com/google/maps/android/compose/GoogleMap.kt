// Stand-in for com.google.maps.android:maps-compose (no registry here serves it): the map composables that the
// app calls, handed on to the served play-services-maps MapView and its GoogleMap (whose renderer is the stand-in
// com.google.android.gms.maps.internal.CreatorImpl). Called members only.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private val LocalMap = staticCompositionLocalOf<GoogleMap?> { null }

class MapProperties(val maxZoomPreference: Float = 21f)

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** The camera of one map: set before the map is ready, it is where the map opens. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    internal var map: GoogleMap? by mutableStateOf(null)
    private var saved by mutableStateOf(position)

    var position: CameraPosition
        get() = map?.cameraPosition ?: saved
        set(value) {
            saved = value
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(value))
        }

    /** Moves the camera once the map is ready; returns when the move has finished or was cancelled. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val map = snapshotFlow { map }.filterNotNull().first()
        suspendCancellableCoroutine { continuation ->
            val done = object : GoogleMap.CancelableCallback {
                override fun onFinish() = continuation.resume(Unit)
                override fun onCancel() = continuation.resume(Unit)
            }
            if (durationMs == Int.MAX_VALUE) map.animateCamera(update, done) else map.animateCamera(update, durationMs, done)
        }
        saved = map.cameraPosition
    }

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.position },
            restore = { CameraPositionState(it) },
        )
    }
}

/** A map view that follows the screen's lifecycle; its content (markers) shows once the map is ready. */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = remember { CameraPositionState() },
    properties: MapProperties = MapProperties(),
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val mapView = remember { MapView(context, GoogleMapOptions().camera(cameraPositionState.position)) }
    val latestOnMapLoaded by rememberUpdatedState(onMapLoaded)
    DisposableEffect(mapView, lifecycle) {
        mapView.onCreate(null)
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        mapView.getMapAsync { map ->
            map.setOnMapLoadedCallback { latestOnMapLoaded() }
            cameraPositionState.map = map
        }
        onDispose {
            lifecycle.removeObserver(observer)
            cameraPositionState.map = null
            mapView.onDestroy()
        }
    }
    AndroidView(factory = { mapView }, modifier = modifier)
    val map = cameraPositionState.map ?: return
    SideEffect { map.setMaxZoomPreference(properties.maxZoomPreference) }
    CompositionLocalProvider(LocalMap provides map, content = content)
}

/** A marker on the map that it is composed in, kept there while it stays in the composition. */
@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    anchor: Offset = Offset(0.5f, 1.0f),
    icon: BitmapDescriptor? = null,
    title: String? = null,
) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, state.position, anchor, icon, title) {
        val marker = map.addMarker(MarkerOptions().position(state.position).anchor(anchor.x, anchor.y).icon(icon).title(title))
        onDispose { marker?.remove() }
    }
}
