/*
 * Epoxy model for one feed item card showing an image, a title and a price. Epoxy creates a Holder
 * for each inflated view, and its bindView caches the child views once. bind then runs whenever a
 * model is shown in that holder and fills the views from feedItem. The attributes are set through
 * the generated FeedItemEpoxyModel_ subclass, for example via the feedItem builder helper.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.AdPrice
import nl.brisabex.android.datamodel.FeedItem
import nl.brisabex.android.datamodel.MpPicture
import nl.brisabex.android.uielements.DescriptionTextView

@EpoxyModelClass(layout = R.layout.my_mp_overview_feed_item)
open class FeedItemEpoxyModel : EpoxyModelWithHolder<FeedItemEpoxyModel.Holder>() {

    inner class Holder : EpoxyHolder() {
        var view: View? = null
        var image: ImageView? = null
        var price: TextView? = null
        var title: TextView? = null

        override fun bindView(itemView: View) {
            title = itemView.findViewById<DescriptionTextView>(R.id.feedItemTitle)
            price = itemView.findViewById(R.id.feedItemPrice)
            image = itemView.findViewById(R.id.feedItemImage)
            // The listener set here is replaced in bind with the listener of the bound model.
            view = itemView
            itemView.setOnClickListener(clickListener)
        }
    }

    /**
     * Epoxy attributes are set through the generated builder and are compared by Epoxy when it
     * diffs models.
     */
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var feedItem: FeedItem? = null

    @EpoxyAttribute
    var sectionType: String? = null

    override fun getDefaultLayout(): Int = R.layout.my_mp_overview_feed_item

    override fun createNewHolder(): Holder = Holder()

    private fun setImage(imageView: ImageView, image: MpPicture?) {
        val path = image?.urlFull
        // A null or empty URL still goes to the loader, with the grey no-image drawable as
        // placeholder; a real URL loads without fitting and falls back to an empty square.
        if (path == null || path.isEmpty()) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                    path,
                    imageView,
                    R.drawable.no_image_grey_back)
        } else {
            val fallback = R.drawable.empty_square

            MpApplication.getInstance().imageManager
                .loadBitmapInBackgroundWithoutFit(
                    path,
                    imageView,
                    fallback,
                    null)

        }
    }

    private fun setPrice(textView: TextView, price: AdPrice?) {
        // A missing price or label shows an empty string, which clears any text a recycled view
        // still holds.
        textView.text = price?.priceTypeLabel ?: ""
    }

    private fun setTitle(textView: TextView, string: String?) {
        textView.text = string
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        textView.visibility = if (TextUtils.isEmpty(string)) View.GONE else View.VISIBLE
    }

    override fun bind(holder: Holder) {
        // Set again on every bind because a holder is reused across models, and bindView ran only
        // once, with the listener of the model that created the holder.
        holder.view?.setOnClickListener(clickListener)
        // With no feedItem, the views keep whatever an earlier bind put into them.
        feedItem?.let {
            holder.image?.let { imageView ->
                setImage(imageView, it.picture)
            }

            holder.title?.let { titleTextView ->
                this.setTitle(titleTextView, it.title)
            }

            holder.price?.let { priceTextView ->
                this.setPrice(priceTextView, it.price)
            }
        }
    }
}
