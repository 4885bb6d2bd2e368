/*
 * Holds Street View location and camera as Compose state and forwards position and camera commands
 * to the panorama it is bound to. The panorama is attached and detached through the internal
 * property, whose setter allows only one binding at a time. rawLocation and rawPanoramaCamera are
 * written internally and exposed read-only as location and panoramaCamera, so composables reading
 * them recompose on change. While no panorama is attached, every command is silently dropped.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewSource

class StreetViewCameraPositionState {
    internal var panorama: StreetViewPanorama? = null
        set(value) {
            // Clearing an already empty binding is ignored, and replacing a bound panorama with
            // another throws IllegalStateException, so callers must set null first.
            if (field == null && value == null) {
                // NO-OP
            } else if (field != null && value != null) {
                error(
                    "StreetViewCameraPositionState may only be associated with one " +
                        "StreetView at a time."
                )
            } else {
                field = value
            }
        }

    private val rawLocationState = mutableStateOf(
        StreetViewPanoramaLocation(
            emptyArray<StreetViewPanoramaLink?>(),
            LatLng(0.0, 0.0),
            ""
        )
    )

    private val rawPanoramaCameraState = mutableStateOf(
        StreetViewPanoramaCamera(0f, 0f, 0f)
    )

    internal var rawLocation: StreetViewPanoramaLocation
        get() = rawLocationState.value
        set(value) {
            rawLocationState.value = value
        }

    internal var rawPanoramaCamera: StreetViewPanoramaCamera
        get() = rawPanoramaCameraState.value
        set(value) {
            rawPanoramaCameraState.value = value
        }

    val location: StreetViewPanoramaLocation get() = rawLocation
    val panoramaCamera: StreetViewPanoramaCamera get() = rawPanoramaCamera

    fun setPosition(position: LatLng, radius: Int? = null, source: StreetViewSource? = null) {
        when {
            // Radius and source choose the overload; a source given without a radius falls to the
            // else branch and nothing happens.
            radius == null && source == null -> panorama?.setPosition(position)
            radius != null && source == null -> panorama?.setPosition(position, radius)
            radius != null -> panorama?.setPosition(position, radius, source)
            else -> {}
        }
    }

    fun setPosition(panoId: String) {
        panorama?.setPosition(panoId)
    }

    fun animateTo(camera: StreetViewPanoramaCamera, durationMs: Int) {
        panorama?.animateTo(camera, durationMs.toLong())
    }
}
