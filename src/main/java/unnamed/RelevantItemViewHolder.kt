/*
 * View holder for relevant items that overrides photo loading only, showing the picture's
 * full-size URL in a 16:9 center-cropped image.
 */
package unnamed

import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AppResources.DrawableIds
import android.view.View
import android.widget.ImageView
import com.evtetec.android.core.datamodel.RelevantItem

class RelevantItemViewHolder(itemView: View) : RecommendedItemViewHolder(itemView) {

    override fun setPhoto(item: RelevantItem) {
        item.picture?.let {
            image.aspectRatio = 16f / 9f
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            it.urlFull
        }.also {
            AppContextProvider.getInstance().imageManager.loadBitmapInBackgroundWithoutFit(
                it,
                image,
                DrawableIds.empty_square
            )
        }
    }
}
