/*
 * Binds one sponsored-content element row in a RecyclerView and also reports video playback state
 * for that row. `update` first hides every optional child view, then checks the element's type and
 * calls one `set…Type` helper, which shows only the view that type needs and fills it. Text goes
 * through `htmlSetter`, images through the injected `imageViewHolder`, and lists through a nested
 * adapter. Quote, block and footer each go to a new helper holder. The three
 * `VideoViewStateListener` callbacks switch the loading spinner and play overlay inside the video
 * container; they are driven by the video holder that receives `this` as its listener.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import unnamed.HtmlSetter
import unnamed.HtmlTextSetter as HtmlSetterImpl
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.sponsoredcontent.R
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentAnalyticsTracker

import nl.brisabex.android.nativead.model.SponsoredContentItem
import nl.brisabex.android.nativead.model.SponsoredContentItem.SponsoredContentElement
import nl.brisabex.android.nativead.model.SponsoredElementNumberedBodyType
import nl.brisabex.android.nativead.model.SupportedElementType
import nl.brisabex.android.nativead.view.VideoPlayerRecyclerViewController
import nl.brisabex.android.nativead.view.VideoViewStateListener
import unnamed.SponsoredVideoElementViewHolder as SponsoredContentVideoElementViewHolder

/**
 * Every child view is looked up once at construction and stored as nullable, so a layout that
 * lacks a view is skipped through `?.` calls instead of failing.
 */
public class SponsoredContentElementViewHolder(
    itemView: View,
    private val imageManager: ImageManager,
    private val analyticsTracker: SponsoredContentAnalyticsTracker,

    private val videoPlayerViewController: VideoPlayerRecyclerViewController? = null,
    private val imageViewHolder: SponsoredContentImageElementViewHolder,
    private val htmlSetter: HtmlSetter = HtmlSetterImpl(),
) : RecyclerView.ViewHolder(itemView), VideoViewStateListener {

    private val sponsoredElementTitleView: TextView? = itemView.findViewById(R.id.sponsoredElementTitle)
    private val sponsoredElementBodyView: TextView? = itemView.findViewById(R.id.sponsoredElementBody)
    private val sponsoredElementImageContainer: View? = itemView.findViewById(R.id.sponsoredElementImageContainer)
    private val sponsoredElementVideoContainer: FrameLayout? = itemView.findViewById(R.id.sponsoredElementVideoContainer)
    /**
     * Looked up inside the video container rather than `itemView`, so this and the play view are
     * null whenever the container is missing.
     */
    private val videoLoadingProgressBar: ProgressBar? = sponsoredElementVideoContainer?.findViewById(R.id.videoPreparingProgressBar)
    private val videoPlayView: View? = sponsoredElementVideoContainer?.findViewById(R.id.sponsoredVideoPlayView)
    private val sponsoredElementSpace: View? = itemView.findViewById(R.id.sponsoredElementSpace)
    private val sponsoredElementNumberedList: RecyclerView? = itemView.findViewById(R.id.sponsoredElementNumberedList)
    private val sponsoredElementQuote: View? = itemView.findViewById(R.id.sponsoredElementQuote)
    private val sponsoredElementBlock: View? = itemView.findViewById(R.id.sponsoredElementBlock)
    private val sponsoredElementFooter: View? = itemView.findViewById(R.id.sponsoredElementFooter)

    /**
     * Holders are recycled across element types, so without this reset a row that last showed a
     * quote could keep it visible under new text; the spinner and play view are not listed because
     * they sit inside the video container.
     */
    private fun hideAllViews() =
        listOf(
            sponsoredElementTitleView,
            sponsoredElementBodyView,
            sponsoredElementImageContainer,
            sponsoredElementVideoContainer,
            sponsoredElementSpace,
            sponsoredElementNumberedList,
            sponsoredElementQuote,
            sponsoredElementBlock,
            sponsoredElementFooter,
        ).forEach {
            it?.gone()
        }

    private fun setBlockType(sponsoredContentElement: SponsoredContentElement) {
        // The container is made visible before the null checks below; a `return` inside `apply`
        // exits `setBlockType` itself, leaving the container visible but unfilled when either
        // value is null.
        sponsoredElementBlock?.visible()
        SponsoredContentElementBlockViewHolder().apply {
            showBlockView(sponsoredContentElement.block ?: return, sponsoredElementBlock ?: return)
        }
    }

    private fun setFooterType(sponsoredContentElement: SponsoredContentElement) {
        // Same pattern as the block type: the footer is shown first and is filled only when both
        // the footer data and its view exist.
        sponsoredElementFooter?.visible()
        SponsoredContentElementFooterViewHolder().apply {
            showFooterView(sponsoredContentElement.footer ?: return, sponsoredElementFooter ?: return)
        }
    }

    private fun setListType(sponsoredContentElement: SponsoredContentElement) {
        sponsoredContentElement.list.let { sponsoredListElement ->
            sponsoredListElement ?: return
            val sponsoredListElements = sponsoredListElement.elements
            // A null or empty `elements` returns here, so the numbered list stays hidden from
            // `hideAllViews`.
            if (sponsoredListElements.isNullOrEmpty()) return

            sponsoredElementNumberedList?.visible()
            sponsoredElementNumberedList?.let {
                // The layout manager and adapter are replaced on every bind, so a recycled row
                // never keeps the previous element's entries.
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                it.adapter = SponsoredContentElementNumberAdapter(
                    sponsoredListElement.bulletType ?: SponsoredElementNumberedBodyType.NUMBER.toString(),
                    sponsoredListElement.elements!!,
                )
            }
        }
    }

    private fun setMediaType(sponsoredContentElement: SponsoredContentElement) {
        sponsoredContentElement.media.let { mediaElement ->
            val hasVideo = mediaElement?.video?.url?.isNotBlank() == true

            // Video wins only for a non-blank URL; a URL of only spaces fails `isNotBlank` and
            // falls through to the picture branch.
            if (hasVideo) {
                // With no controller the `let` yields null, so `setVideo` is skipped and no
                // picture is shown in its place either.
                videoPlayerViewController?.let {
                    // Passing `this` makes this holder the listener whose callbacks below toggle
                    // the spinner and play view.
                    SponsoredContentVideoElementViewHolder(mediaElement!!.video!!, imageManager, it, this, analyticsTracker)
                }?.setVideo(adapterPosition, sponsoredElementVideoContainer)
            } else {
                // Returns without showing anything when the container or the picture list is null.
                imageViewHolder.setImage(sponsoredElementImageContainer ?: return, sponsoredContentElement.media?.pictures ?: return)
            }
        }
    }

    private fun setQuoteType(sponsoredContentElement: SponsoredContentElement) {
        sponsoredElementQuote?.visible()
        SponsoredContentElementQuoteViewHolder().apply {
            showQuoteView(sponsoredContentElement.quote ?: return, sponsoredElementQuote ?: return)
        }
    }

    private fun setTextType(sponsoredContentElement: SponsoredContentElement) {
        val body = sponsoredContentElement.body?.title.orEmpty()
        val description = sponsoredContentElement.body?.description.orEmpty()

        // Title and description are shown independently; a blank one stays hidden from the earlier
        // reset.
        if (body.isNotBlank()) {
            sponsoredElementTitleView?.visibility = View.VISIBLE
            htmlSetter.setHtmlText(sponsoredElementTitleView, body)
        }
        if (description.isNotBlank()) {
            sponsoredElementBodyView?.visibility = View.VISIBLE
            htmlSetter.setHtmlText(sponsoredElementBodyView, description)
        }
    }

    // region VideoViewStateListener
    override fun onVideoPlaying() {
        // While playing, both overlays are hidden so the video is unobstructed.
        videoLoadingProgressBar.gone()
        videoPlayView.gone()
    }

    override fun onVideoPreparing() {
        // While preparing, only the spinner shows.
        videoLoadingProgressBar.visible()
        videoPlayView.gone()
    }

    override fun onVideoStopped() {
        videoLoadingProgressBar.gone()
        // When stopped, the play view shows again so the user can restart.
        videoPlayView.visible()
    }
    // endregion

    fun update(item: SponsoredContentItem) {
        // Other item kinds return before the reset, so their views are left untouched.
        if (item !is SponsoredContentElement) return
        // hide/reset all possible views
        hideAllViews()

        // then show correct view given the type
        item.let {
            // A type that matches no branch leaves every child hidden.
            when (it.type) {
                SupportedElementType.Text.type -> {
                    setTextType(it)
                }

                SupportedElementType.Media.type -> {
                    setMediaType(it)
                }

                SupportedElementType.Space.type -> {
                    sponsoredElementSpace?.visible()
                }

                SupportedElementType.List.type -> {
                    setListType(it)
                }

                SupportedElementType.Quote.type -> {
                    setQuoteType(it)
                }

                SupportedElementType.Block.type -> {
                    setBlockType(it)
                }

                SupportedElementType.Footer.type -> {
                    setFooterType(it)
                }
            }
        }
    }
}
