/*
 * Bundles three mutable layout values; being a data class, instances compare by value and support
 * copy().
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null
)
