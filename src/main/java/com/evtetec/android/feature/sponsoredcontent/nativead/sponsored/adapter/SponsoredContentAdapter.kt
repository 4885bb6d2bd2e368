/*
 * Drives a RecyclerView of sponsored content items, picking one of three view holders per item
 * subtype: action button, content element or header. The host calls updateItems with the list and
 * the RecyclerView, assigns clickOutListener before any action row is bound, and calls onPause to
 * release video playback. A single video controller is created lazily once any element carries a
 * video URL, and it is handed to every element holder created afterwards.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import com.evtetec.android.core.ui.view.NullViewHolder
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentAnalyticsTracker

import nl.brisabex.android.MpApplication
import nl.brisabex.android.nativead.model.Advertiser
import nl.brisabex.android.nativead.model.SponsoredContentItem
import nl.brisabex.android.nativead.view.VideoPlayerRecyclerViewController

/**
 * Adapter for the sponsored model
 */
class SponsoredContentAdapter(
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
    private val analyticsTracker: SponsoredContentAnalyticsTracker,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until updateItems first sees a video; element holders created while it is null
     * receive null.
     */
    private var videoPlayerViewController: VideoPlayerRecyclerViewController? = null

    /**
     * Recomputed on every read from the current items: true when at least one element has a
     * non-blank media video URL, while headers and actions are never checked.
     */
    private val hasVideo
        get() = items.filterIsInstance<SponsoredContentItem.SponsoredContentElement>()
            .any { !it.media?.video?.url.isNullOrBlank() }

    private var advertiser: Advertiser? = null
    /**
     * Replaced as a whole by updateItems; every count, view type and bind reads from it.
     */
    private var items: List<SponsoredContentItem> = emptyList()

    /**
     * Must be assigned before an action item is bound, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickOutListener: () -> Unit

    /**
     * Resource ids serve as view type keys. The when has no else branch, so a new
     * SponsoredContentItem subtype will not compile here until it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SponsoredContentItem.SponsoredContentAction -> R.id.viewTypeSponsoredContentActionView
            is SponsoredContentItem.SponsoredContentElement -> R.id.viewTypeSponsoredContentElementView
            is SponsoredContentItem.SponsoredContentHeader -> R.id.viewTypeSponsoredContentHeaderView
        }
    }

    /**
     * Any view type other than the three mapped ids gets a NullViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        return when (viewType) {
            R.id.viewTypeSponsoredContentActionView -> {
                val view = inflater.inflate(
                    com.evtetec.android.feature.sponsoredcontent.R.layout.sponsored_page_action,
                    parent,
                    false,
                )
                SponsoredContentActionViewHolder(view)
            }

            R.id.viewTypeSponsoredContentElementView -> {
                val view = inflater.inflate(
                    com.evtetec.android.feature.sponsoredcontent.R.layout.sponsored_page_element,
                    parent,
                    false,
                )
                // Each element holder gets its own image-element helper but shares imageManager,
                // analyticsTracker and the controller as it stands at creation time.
                SponsoredContentElementViewHolder(
                    view,
                    imageManager,
                    analyticsTracker,
                    videoPlayerViewController,
                    SponsoredContentImageElementViewHolder(imageManager, analyticsTracker),
                )
            }

            R.id.viewTypeSponsoredContentHeaderView -> {
                val view = inflater.inflate(
                    com.evtetec.android.feature.sponsoredcontent.R.layout.sponsored_page_header,
                    parent,
                    false,
                )
                SponsoredContentHeaderViewHolder(view, imageManager)
            }

            else -> NullViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the holder's own view type, so each cast matches the holder built for that
        // type; NullViewHolder types are left unbound.
        when (holder.itemViewType) {
            R.id.viewTypeSponsoredContentActionView -> onBindSponsoredPageAction(
                holder as SponsoredContentActionViewHolder,
                position,
            )

            R.id.viewTypeSponsoredContentElementView -> onBindSponsoredElement(
                holder as SponsoredContentElementViewHolder,
                position,
            )

            R.id.viewTypeSponsoredContentHeaderView -> onBindSponsoredHeader(
                holder as SponsoredContentHeaderViewHolder,
                position,
            )
        }
    }

    private fun onBindSponsoredElement(
        holder: SponsoredContentElementViewHolder,
        position: Int,
    ) {
        holder.update(items[position])
    }

    private fun onBindSponsoredHeader(
        holder: SponsoredContentHeaderViewHolder,
        position: Int,
    ) {
        holder.update(items[position])
    }

    private fun onBindSponsoredPageAction(
        holder: SponsoredContentActionViewHolder,
        position: Int,
    ) {
        // Reads clickOutListener at bind time, which is where its lateinit precondition applies.
        holder.update(items[position], clickOutListener)
    }

    /**
     * Zero before the first updateItems, so nothing is bound until then.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Does nothing if no video has been seen yet, because the controller is still null.
     */
    fun onPause() {
        videoPlayerViewController?.releasePlayer()
    }

    fun updateItems(
        newItems: List<SponsoredContentItem>,
        advertiser: Advertiser?,
        recyclerView: RecyclerView,
    ) {
        // toList copies the list, so later changes to the caller's list do not alter what the
        // adapter reads.
        this.items = newItems.toList()
        this.advertiser = advertiser
        // The first update with video builds and attaches the controller; later updates keep
        // the existing one.
        if (hasVideo && videoPlayerViewController == null) {
            videoPlayerViewController = VideoPlayerRecyclerViewController().apply {
                // Only the RecyclerView passed in the call that creates the controller gets its
                // child-attach listener.
                addChildAttachListener(recyclerView)
            }
        }
    }
}
