/*
 * Hosts a native ad view and forwards viewability and video-completion checks to the trackers
 * passed to setAnalyticsTracker. That call should come before the view is attached, because
 * attaching reads mediaType to choose the first check's delay. On attach the view registers a
 * scroll listener and posts a check after 1 or 2 seconds, and every scroll then runs another
 * check. A check reports only while AdViewability.isViewable passes. Detaching unregisters the
 * listener and removes this view from both trackers.
 */
package nl.brisabex.android.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.evtetec.android.core.utils.action.EventData
import unnamed.AdViewability
import nl.brisabex.android.nativead.model.SupportedMediaType
import nl.brisabex.android.nativead.view.NativeVideoAdCompletionTracker as VideoAdCompletionTracker

class NativeAdContainer : FrameLayout, ViewTreeObserver.OnScrollChangedListener {

    companion object {
        private const val IMAGE_VISIBILITY_CHECK_DELAY_MILLIS = 1000L
        private const val VIDEO_VISIBILITY_CHECK_DELAY_MILLIS = 2000L
        /**
         * Default for videoAdCompleteDuration when no duration is supplied; it is passed to
         * trackCompletion unchanged.
         */
        const val INVALID_VIDEO_COMPLETE_DURATION = -1L
        private const val MIN_VISIBLE_VIEW_PERCENT = 0.50
    }

    /**
     * Set only through setAnalyticsTracker; a non-blank value decides equals and hashCode.
     */
    var adUnitId: String? = null
        private set
    var mediaType: String? = null
    private var adViewabilityTracker: AdViewabilityTracker? = null
    private var videoAdCompletionTracker: VideoAdCompletionTracker? = null
    private var viewabilityEventData: EventData? = null
    private var completionEventData: EventData? = null
    private var videoAdCompleteDuration: Long = INVALID_VIDEO_COMPLETE_DURATION

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Suppress("DuplicatedCode")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewTreeObserver?.addOnScrollChangedListener(this)
        // First visibility check runs after a media-type dependent delay
        postDelayed({ checkVisibilityInWindow(true) },
            getVisibilityCheckDelay(mediaType))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewTreeObserver?.removeOnScrollChangedListener(this)
        adViewabilityTracker?.removeViewabilityTracking(this)
        videoAdCompletionTracker?.removeViewabilityTracking(this)
    }

    override fun onScrollChanged() {
        checkVisibilityInWindow(false)
    }

    /**
     * Overwrites all seven fields at once, so omitted optional arguments reset the video tracker
     * and completion data to null and the duration to INVALID_VIDEO_COMPLETE_DURATION.
     */
    fun setAnalyticsTracker(
            adUnitId: String?,
            mediaType: String?,
            adViewabilityTracker: AdViewabilityTracker?,
            videoAdCompletionTracker: VideoAdCompletionTracker? = null,
            viewabilityEventData: EventData?,
            completionEventData: EventData? = null,
            videoAdCompleteDuration: Long = INVALID_VIDEO_COMPLETE_DURATION) {
        this.adUnitId = adUnitId
        this.mediaType = mediaType
        this.adViewabilityTracker = adViewabilityTracker
        this.videoAdCompletionTracker = videoAdCompletionTracker
        this.viewabilityEventData = viewabilityEventData
        this.completionEventData = completionEventData
        this.videoAdCompleteDuration = videoAdCompleteDuration
    }

    @Suppress("DuplicatedCode")
    private fun checkVisibilityInWindow(activityStateChange: Boolean) {
        if (AdViewability.isViewable(this)) {
            // activityStateChange is true only for the check posted on attach and false for
            // scroll-driven checks.
            adViewabilityTracker?.trackViewability(this, mediaType, viewabilityEventData, activityStateChange)
            videoAdCompletionTracker?.trackCompletion(this, completionEventData, videoAdCompleteDuration)
        }
    }

    private fun isNativeVideoAdContainer(mediaType: String?) = SupportedMediaType.Video.type == mediaType

    /**
     * A mediaType equal to SupportedMediaType.Video.type gives 2000 ms; null or any other value
     * gives 1000 ms.
     */
    fun getVisibilityCheckDelay(mediaType: String?) =
        if (isNativeVideoAdContainer(mediaType)) VIDEO_VISIBILITY_CHECK_DELAY_MILLIS
        else IMAGE_VISIBILITY_CHECK_DELAY_MILLIS

    /**
     * Always 0.50, regardless of the container's state.
     */
    val visibleViewPercent get() = MIN_VISIBLE_VIEW_PERCENT

    override fun equals(other: Any?): Boolean {
        if (other !is NativeAdContainer) {
            return false
        }

        // Without a usable id, equality falls back to the inherited comparison.
        if (adUnitId.isNullOrBlank()) return super.equals(other)

        // Two distinct container views that share one non-blank adUnitId compare equal.
        return other.adUnitId == adUnitId
    }

    /**
     * Mirrors equals: it uses the inherited hash when the id is null or blank, otherwise the id's
     * hash.
     */
    override fun hashCode(): Int {
        if (adUnitId.isNullOrBlank()) {
            return super.hashCode()
        }

        return adUnitId?.hashCode() ?: 0
    }
}
