/*
 * Loads a recommended item's photo into the inherited image view, switching to a 16:9
 * center-cropped frame only when the item has a picture.
 */
package nl.brisabex.android.features.recommended

import android.view.View
import android.widget.ImageView
import com.evtetec.android.core.appresources.R
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.ViewHolderItem
import com.evtetec.android.core.datamodel.RelevantItem

class RecommendedViewHolder(itemView: View) : ViewHolderItem(itemView) {

    override fun setPhoto(item: RelevantItem) {
        val picture = item.picture
        // Stays null without a picture, so the image manager still receives the call, with a null
        // URL and the empty-square drawable.
        var url: String? = null
        if (picture != null) {
            // 16:9 aspect ratio
            image.setAspectRatio(16f / 9f)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            url = picture.urlFull
        }
        val imageManager = MpApplication.getInstance().imageManager
        imageManager.loadBitmapInBackgroundWithoutFit(url, image, R.drawable.empty_square)
    }
}
