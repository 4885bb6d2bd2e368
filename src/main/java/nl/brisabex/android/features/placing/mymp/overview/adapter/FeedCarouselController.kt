/*
 * Epoxy controller that renders the feed items of one section as carousel models and forwards item
 * clicks, together with the section's type, to the listener. updateItems stores the section and
 * schedules a rebuild.
 */
package nl.brisabex.android.features.placing.mymp.overview.adapter

import com.airbnb.epoxy.EpoxyController

import nl.brisabex.android.datamodel.mymp.Section
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.FeedItemClickListener
import nl.brisabex.android.features.placing.mymp.overview.viewholder.FeedItemEpoxyModel
import nl.brisabex.android.features.placing.mymp.overview.viewholder.FeedItemEpoxyModel_

class FeedCarouselController(private val feedItemClickListener: FeedItemClickListener) :
    EpoxyController() {

    private var section: Section? = null

    /**
     * A model whose feedItem is null produces no callback.
     */
    private fun onClick(model: FeedItemEpoxyModel) {
        model.feedItem?.let {
            feedItemClickListener.onFeedItemClick(it, model.sectionType)
        }
    }

    override fun buildModels() {
        // Each item becomes one model keyed by its urn; a null section or a null item list builds
        // no models.
        section?.items?.forEach { feedItem ->
            FeedItemEpoxyModel_()
                .id(feedItem.urn)
                .feedItem(feedItem)
                .sectionType(section!!.sectionType)
                .clickListener { model, _, _, _ -> onClick(model) }
                .addTo(this)
        }
    }

    fun updateItems(section: Section) {
        this.section = section
        requestModelBuild()
    }
}
