/*
 * Binds a RelevantItem into a RecyclerView row: bind shows the display price and the picture and
 * hides the title and distance views, and setTitle can show the title again. Because bind hides
 * the title, setTitle has to run after bind for a title to stay visible.
 */
package nl.brisabex.android.activity.vip

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.RelevantItem

open class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageViewWithAspectRatio = itemView.findViewById(R.id.preview_image) as ImageViewWithAspectRatio
    private val _title: TextView = itemView.findViewById(R.id.expired_ad_similar_preview_title) as TextView
    private val _price: TextView = itemView.findViewById(R.id.expired_ad_similar_preview_price) as TextView
    private val _distance: TextView = itemView.findViewById(R.id.expired_ad_similar_preview_distance) as TextView
    fun bind(item: RelevantItem) {
        _price.text = item.displayPrice
        setPhoto(item)
        _title.visibility = View.GONE
        _distance.visibility = View.GONE
    }

    /**
     * The image's width-to-height ratio is applied with a floor of 0.75, so a 600x1000 picture
     * (0.6) is shown at 0.75. Without a picture the url stays null and the loader is still called
     * with the empty_square placeholder.
     */
    open fun setPhoto(item: RelevantItem) {
        val image = item.picture
        var url: String? = null
        if (image != null) {
            val aspectRatio = image.aspectRatio
            if (aspectRatio != null) {
                this.image.setAspectRatio(
                    Math.max(
                        0.75f,
                        aspectRatio.width
                            .toFloat() / aspectRatio.height,
                    ),
                )
            }
            this.image.scaleType = ImageView.ScaleType.FIT_CENTER
            url = image.urlFull
        }
        val imageManager = MpApplication.getInstance().imageManager
        imageManager.loadBitmapInBackgroundWithoutFit(
            url,
            this.image,
            com.evtetec.android.core.appresources.R.drawable.empty_square,
        )
    }

    fun setTitle(item: RelevantItem) {
        val title = item.title
        _title.text = title
        // Empty or null titles hide the view instead of leaving a blank line.
        _title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
    }
}
