/*
 * Loads a recommended item's photo into the inherited image view, using a 16:9 centre crop when a
 * picture exists and passing the placeholder drawable to the image manager in every case.
 */
package nl.brisabex.android.recommended

import android.view.View
import android.widget.ImageView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.ViewHolderItem
import com.evtetec.android.core.datamodel.RelevantItem

class RecommendedHolderItem(itemView: View) : ViewHolderItem(itemView) {
    override fun setPhoto(item: RelevantItem) {
        // When the item has no picture, url stays null and the aspect ratio and scale type are
        // left untouched before the load call.
        var url: String? = null
        if (item.picture != null) {
            image.aspectRatio = 16 / 9f
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            url = item.picture?.urlFull
        }

        MpApplication.getInstance().imageManager
                .loadBitmapInBackgroundWithoutFit(url, image, R.drawable.empty_square, null)
    }
}
