/*
 * Shows sponsored content in a RecyclerView as header, element and action rows, picking a layout
 * and view holder for each item subtype. A caller supplies data through updateItems, which copies
 * the list, stores the advertiser and, the first time any element carries a non-blank video URL,
 * builds a video controller and registers it with the given recycler view. Element view holders
 * read that controller when they are created, and onPause releases its player. clickOutListener
 * must be assigned before any action row is bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.utils.images.ImageManager

import nl.brisabex.android.nativead.view.VideoPlayerRecyclerViewController
import nl.brisabex.android.R

class SponsoredContentAdapter(
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
    private val analyticsTracker: SponsoredAnalyticsTracker,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this lateinit property before it is assigned throws, which happens as soon as an
     * action row is bound.
     */
    lateinit var clickOutListener: ClickOutListener<Unit>

    private var advertiser: Advertiser? = null
    private var items: List<SponsoredItem> = emptyList()
    /**
     * Stays null until an updateItems call sees a video; no shown code sets it back to null.
     */
    private var videoPlayerViewController: VideoPlayerRecyclerViewController? = null

    /**
     * Checks if at least one sponsored element has a video and its video url is not blank / null
     */
    private val hasVideo: Boolean
        get() = items.filterIsInstance<SponsoredItem.ElementItem>().any {
            // A null media or video, or a URL such as "  ", gives null or false here, so the item
            // does not count as a video.
            it.media?.video?.url?.isNotBlank() == true
        }

    private fun onBindSponsoredElement(holder: SponsoredElementViewHolder, position: Int) {
        holder.update(items[position])
    }

    private fun onBindSponsoredHeader(holder: SponsoredHeaderViewHolder, position: Int) {
        holder.update(items[position])
    }

    private fun onBindSponsoredPageAction(holder: SponsoredActionViewHolder, position: Int) {
        holder.update(items[position], clickOutListener)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every item must be one of these three subtypes.
        return when (items[position]) {
            is SponsoredItem.HeaderItem -> AppResources.ViewTypeIds.viewTypeSponsoredContentHeaderView
            is SponsoredItem.ElementItem -> AppResources.ViewTypeIds.viewTypeSponsoredContentElementView
            is SponsoredItem.ActionItem -> AppResources.ViewTypeIds.viewTypeSponsoredContentActionView
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder builds the matching holder class
        // for each id; any other view type is bound to nothing.
        when (holder.itemViewType) {
            AppResources.ViewTypeIds.viewTypeSponsoredContentHeaderView -> onBindSponsoredHeader(holder as SponsoredHeaderViewHolder, position)
            AppResources.ViewTypeIds.viewTypeSponsoredContentElementView -> onBindSponsoredElement(holder as SponsoredElementViewHolder, position)
            AppResources.ViewTypeIds.viewTypeSponsoredContentActionView -> onBindSponsoredPageAction(holder as SponsoredActionViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Taking the inflater from the parent's context keeps the parent's theme on inflated rows.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            AppResources.ViewTypeIds.viewTypeSponsoredContentHeaderView -> {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val view = inflater.inflate(R.layout.sponsored_page_header, parent, false)
                SponsoredHeaderViewHolder(view, imageManager)
            }
            AppResources.ViewTypeIds.viewTypeSponsoredContentElementView -> {
                val view = inflater.inflate(R.layout.sponsored_page_element, parent, false)
                // The controller is read at creation time, so holders created while it is still
                // null get null.
                SponsoredElementViewHolder(
                    view = view,
                    imageManager = imageManager,
                    analyticsTracker = analyticsTracker,
                    videoPlayerViewController = videoPlayerViewController,
                    sponsoredElementHelper = SponsoredElementHelper(imageManager, analyticsTracker),
                )
            }
            AppResources.ViewTypeIds.viewTypeSponsoredContentActionView -> {
                val view = inflater.inflate(R.layout.sponsored_page_action, parent, false)
                SponsoredActionViewHolder(view)
            }
            else -> EmptyViewHolder(parent)
        }
    }

    /**
     * Releases the video player, if one was created.
     */
    fun onPause() {
        // Does nothing when no video item was ever supplied.
        videoPlayerViewController?.releasePlayer()
    }

    /**
     * Replaces the items and, if any element has a video and no controller exists yet, attaches a video player controller to the recycler view.
     */
    fun updateItems(newItems: List<SponsoredItem>, advertiser: Advertiser?, recyclerView: RecyclerView) {
        this.advertiser = advertiser
        // Copying keeps later changes to the caller's list out of the adapter.
        this.items = newItems.toList()
        // The first call with video items builds and attaches a controller; later calls keep
        // using it.
        if (hasVideo && videoPlayerViewController == null) {
            this.videoPlayerViewController = VideoPlayerRecyclerViewController().apply {
                // Only the recycler view passed on this first video call is registered.
                addChildAttachListener(recyclerView)
            }
        }
    }
}
