/*
 * Binds one feed item's preview image, title, price and favorite state into a RecyclerView holder.
 * It forwards item clicks and favorite clicks to an optional listener, together with the current
 * adapter position and view type. The preview views are looked up once at construction and are
 * nullable, so a layout lacking any of them still binds. The empty-state views are looked up on
 * every access, and FeedEmptyViewHelper reads them to fill a holder whose feed has nothing to
 * show.
 */
package nl.brisabex.android.features.feeds

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.getSafeAdapterPosition

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.FeedItem

open class FeedItemViewHolder(itemView: View, private val listener: AdapterItemClickListener?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * These are open, so subclasses may override them. A null view turns its binding step into a
     * no-op.
     */
    open val image: ImageView? = itemView.findViewById(R.id.preview_image)
    open val title: TextView? = itemView.findViewById(R.id.preview_title)
    open val price: TextView? = itemView.findViewById(R.id.preview_price)
    open val favorite: FavoriteButton? = itemView.findViewById(R.id.preview_favorite_button)

    init {
        itemView.setOnClickListener { view ->
            val adapterPosition = adapterPosition
            // NO_POSITION is returned while the holder is being removed or not yet laid out. Such
            // clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onClick(adapterPosition, itemViewType, view)
            }
        }
        // The favorite click is forwarded only when getSafeAdapterPosition returns a non-null
        // position.
        favorite?.setOnClickListener { view ->
            getSafeAdapterPosition()?.let { position -> listener?.onFavoriteClick(position, itemViewType, view) }
        }
    }

    /**
     * The two flags pass straight through to setPhoto. The order of the four steps does not
     * matter, since each one touches a different view.
     */
    open fun bindData(item: FeedItem, fitCenterPhoto: Boolean = true, allowChangingAspectRatio: Boolean = true) {
        setPhoto(item.picture, fitCenterPhoto, allowChangingAspectRatio)
        setTitle(item.title)
        setPrice(item.price)
        setFavorite(item.isFavorite)
    }

    /**
     * Stores the item's urn as the row view's tag, replacing any earlier tag on that view.
     */
    fun setTag(urn: String) {
        itemView.tag = urn
    }

    private fun setFavorite(value: Boolean) {
        favorite?.isFavoriteEnabled = value
    }

    private fun setPhoto(picture: MpPicture?, fitCenterPhoto: Boolean, allowChangingAspectRatio: Boolean) {
        val urlFull = picture?.urlFull
        // Aspect ratio and scale type are only adjusted when the layout uses an ImageViewWithAspectRatio.

        val ratio = image as? ImageViewWithAspectRatio

        if (allowChangingAspectRatio && ratio != null) {
            ratio.setAspectRatio(1.0f)
        }
        /* We set the scale type of the image to be fit_center so that when the picture
        doesnt meet the aspect ratio requirements it wont be stretched out */

        if (fitCenterPhoto && ratio != null) {
            ratio.setScaleType(ImageView.ScaleType.FIT_CENTER)
        }

        // A null or empty URL goes through the plain loader with a grey no-image placeholder. A
        // real URL goes through the loader without fit, with an empty square placeholder.
        if (urlFull.isNullOrEmpty()) {
            image?.let {
                MpApplication.getInstance().imageManager.loadBitmapInBackground(
                    url = urlFull,
                    view = it,
                    placeholderDrawable = com.evtetec.android.core.appresources.R.drawable.no_image_grey_back
                )
            }
        } else {
            image?.let {
                MpApplication.getInstance().imageManager.loadBitmapInBackgroundWithoutFit(
                    url = urlFull,
                    imageView = it,
                    placeholderDrawable = com.evtetec.android.core.appresources.R.drawable.empty_square
                )
            }
        }
    }

    private fun setPrice(value: AdPrice?) {
        // A null price and a null label both give an empty string, so a recycled row never keeps
        // the previous item's price.
        price?.text = value?.priceTypeLabel ?: ""
    }

    private fun setTitle(value: String?) {
        title?.text = value
        // Hide the title when it is empty
        title?.visibility = if ((value?.length ?: 0) > 0) View.VISIBLE else View.GONE
        // Sets the title height to exactly two lines on every bind, whatever the length of the
        // text.
        title?.setLines(2)
    }

    /**
     * The non-null type means the layout must contain this id. If the view is missing, access
     * throws an exception instead of returning null.
     */
    val emptyViewIcon: ImageView
        get() = itemView.findViewById(R.id.emptyStateIcon)

    val emptyViewHeader: TextView
        get() = itemView.findViewById(R.id.emptyStateHeader)

    val emptyViewText: TextView
        get() = itemView.findViewById(R.id.emptyStateText)

    val emptyViewButton: TextView
        get() = itemView.findViewById(R.id.emptyStateButtonHomeScreen)

    val emptyViewBottomClouds: ImageView
        get() = itemView.findViewById(R.id.cloudBottom)

    interface AdapterItemClickListener {
        fun onClick(position: Int, itemViewType: Int, view: View)
        // This method has an empty default body, so a listener only needs to implement onClick.
        fun onFavoriteClick(position: Int, itemViewType: Int, view: View) {}
    }
}
