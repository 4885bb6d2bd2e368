/*
 * Map event carrying one marker, which overrides the marker property declared by MapEvent.
 */
package unnamed

import com.google.android.gms.maps.model.Marker

data class MarkerDragEndEvent(override val marker: Marker) : MapEvent()
