/*
 * Binds one feed section of the overview list: a title, an optional see-all button, and either a
 * horizontal Epoxy carousel of the section's items or an empty-state text. The carousel and the
 * see-all listener are wired once in init, while update runs on every bind and only pushes data
 * into the views and the owned FeedCarouselController. See-all clicks go to itemClickListener, and
 * clicks on carousel items reach feedItemClickListener through the controller.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tolstykh.textviewrichdrawable.VectorTextView

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.mymp.Section
import nl.brisabex.android.features.placing.mymp.overview.adapter.FeedCarouselController
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.FeedItemClickListener
import nl.brisabex.android.uielements.HorizontalCarousel
import nl.brisabex.android.utils.ItemClickSupport

class FeedCarouselViewHolder(itemView: View,
                             val itemClickListener: ItemClickSupport.OnItemClickListener,
                             val feedItemClickListener: FeedItemClickListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created per holder, so the carousel data lives with this holder across rebinds.
     */
    private val feedCarouselController = FeedCarouselController(feedItemClickListener)

    init {
        itemView.findViewById<HorizontalCarousel>(R.id.myMpFeedCarousel)?.let {
            it.setController(feedCarouselController)
            it.setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
            it.setItemSpacingRes(R.dimen.halfMdMargin)
            it.calculateVisibleItemsCount(R.dimen.myMpFeedItemPreferredWidth)
        }

        itemView.findViewById<VectorTextView>(R.id.myMpFeedSeeAllBtn).setOnClickListener {
            // Reports the click with no RecyclerView, the holder's adapter position at click time
            // and the button view.
            itemClickListener.onItemClicked(null, adapterPosition, itemView.findViewById<VectorTextView>(R.id.myMpFeedSeeAllBtn))
        }
    }

    fun update(section: Section) {
        itemView.findViewById<TextView>(R.id.myMpFeedTitle).text = section.title
        itemView.findViewById<VectorTextView>(R.id.myMpFeedSeeAllBtn).run {
            // The button shows only when the section has an action with a label; with no action it
            // becomes GONE and its text null.
            visibility = if (section.action?.label != null) View.VISIBLE else View.GONE
            text = section.action?.label
        }

        val feedWithItems = section.items.isNotEmpty()
        // An empty section leaves the controller holding its previous items, which stay out of
        // sight because the carousel is hidden below.
        if(feedWithItems) feedCarouselController.updateItems(section)

        itemView.findViewById<HorizontalCarousel>(R.id.myMpFeedCarousel).visibility = if (feedWithItems) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.myMpFeedNoDataText).run {
            visibility = if (feedWithItems) View.GONE else View.VISIBLE
            text = section.emptyState?.text
        }
    }
}
