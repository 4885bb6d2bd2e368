/*
 * Pairs a picture with a nullable selection order for display.
 */
package unnamed

import com.evtetec.android.core.datamodel.Picture

data class PictureViewState(
    val picture: Picture,
    val selectionOrder: Int?,
)
