package nl.brisabex.android.features.search

import android.widget.ImageView

/**
 * Defines which bitmap/color to display when no photo available.
 */
class NoPhotoStyle(val scaleType: ImageView.ScaleType, val backGroundColorResourceId: Int) {
}
