/*
 * RecyclerView adapter for the My MP overview that holds one mixed list: a Header first, then any
 * sections, then a Footer marker. getItemViewType picks a view type from each element's class, and
 * for sections from their display type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes header buttons or a section to the holder. Clicks on a carousel's
 * see-all button arrive through ItemClickSupport and are forwarded as section clicks.
 */
package nl.brisabex.android.features.placing.mymp.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.mymp.DisplayType
import nl.brisabex.android.datamodel.mymp.Section
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.FeedItemClickListener
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.HeaderButtonClickListener
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.SectionClickListener
import nl.brisabex.android.features.placing.mymp.overview.model.Header
import nl.brisabex.android.features.placing.mymp.overview.viewholder.FeedCarouselViewHolder
import nl.brisabex.android.features.placing.mymp.overview.viewholder.FooterViewHolder
import nl.brisabex.android.features.placing.mymp.overview.viewholder.HeaderViewHolder
import nl.brisabex.android.features.placing.mymp.overview.viewholder.NullViewHolder
import nl.brisabex.android.utils.ItemClickSupport

class MyMpOverviewAdapter(
    private val headerButtonClickListener: HeaderButtonClickListener,
    private val sectionClickListener: SectionClickListener,
    private val feedItemClickListener: FeedItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemClickSupport.OnItemClickListener {

    /**
     * Elements are a Header, a Section or the Footer object; anything else falls back to the null
     * view type.
     */
    private var items: List<Any> = emptyList()

    private fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Returns null for positions that are not a Section, such as the header or the footer.
     */
    private fun getSection(position: Int): Section? {
        return items[position] as? Section
    }

    /**
     * Only FEED_CAROUSEL sections get a real view; every other display type renders as an empty
     * placeholder view.
     */
    private fun getSectionViewType(section: Section) = when (section.displayType) {
        DisplayType.FEED_CAROUSEL -> R.id.viewTypeMyMpFeedCarouselView
        else -> R.id.viewTypeMyMpNullView
    }

    private fun onBindFeedCarousel(holder: FeedCarouselViewHolder, position: Int) {
        getSection(position)?.let { holder.update(it) }
    }

    private fun onBindHeader(holder: HeaderViewHolder, position: Int) {
        (getItem(position) as? Header)?.let {
            holder.update(it.headerButtons)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is Header -> R.id.viewTypeMyMpHeaderView
        is Footer -> R.id.viewTypeMyMpFooterView
        is Section -> getSectionViewType(item)
        else -> R.id.viewTypeMyMpNullView
    }

    /**
     * Header and carousel holders are the only ones that take data; footer and null holders stay
     * as inflated. The is-checks skip binding when a holder's class does not match its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.id.viewTypeMyMpHeaderView -> {
                if (holder is HeaderViewHolder) {
                    onBindHeader(holder, position)
                }
            }
            R.id.viewTypeMyMpFeedCarouselView -> {
                if (holder is FeedCarouselViewHolder) {
                    onBindFeedCarousel(holder, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.id.viewTypeMyMpHeaderView -> {
                HeaderViewHolder(
                    inflater.inflate(R.layout.my_mp_overview_header, parent, false),
                    headerButtonClickListener
                )
            }
            R.id.viewTypeMyMpFeedCarouselView -> {
                FeedCarouselViewHolder(
                    inflater.inflate(R.layout.my_mp_overview_feed_carousel, parent, false),
                    this,
                    feedItemClickListener
                )
            }
            R.id.viewTypeMyMpFooterView -> {
                FooterViewHolder(inflater.inflate(R.layout.my_mp_overview_footer, parent, false))
            }
            else -> NullViewHolder(View(parent.context))
        }
    }

    /**
     * Only taps on the see-all button react, and only when the position holds a Section.
     */
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        if (v?.id == R.id.myMpFeedSeeAllBtn) {
            getSection(position)?.let {
                sectionClickListener.onSectionClick(it)
            }
        }
    }

    /**
     * The header is always the first element. Sections and the Footer are appended only when
     * sections is non-null, so an empty list yields the header plus the footer, while null yields
     * the header alone. notifyDataSetChanged rebinds every row because no diffing is done.
     */
    fun updateItems(header: Header, sections: List<Section>? = null) {
        val updatedItems = mutableListOf<Any>()
        updatedItems.add(header)
        if (sections != null) {
            updatedItems.addAll(sections)
            updatedItems.add(Footer)
        }
        items = updatedItems
        notifyDataSetChanged()
    }
}
