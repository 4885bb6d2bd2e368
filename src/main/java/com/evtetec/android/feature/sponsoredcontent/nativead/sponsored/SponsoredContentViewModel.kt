/*
 * Turns one sponsored ad unit into a flat list of display items and reports events about how that
 * unit is viewed. The repo's ad resource is mapped into two LiveData values: a list of items
 * (header, then elements, then a wrapped action) and an error flag. Mapping a resource that has
 * content also posts an "onLoad" event, unless one has already finished posting. onPause and
 * onResume add up paused time, so the "onRead" and "onClick" events report time on screen rather
 * than wall time.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.utils.action.Action
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.brisabex.android.nativead.NativeAdRepo
import nl.brisabex.android.nativead.model.EventSource
import nl.brisabex.android.nativead.model.PageType
import com.evtetec.android.core.utils.action.IActionPerformer as ActionPerformer
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.nativead.model.NativeAdEvent as EventRequest
import nl.brisabex.android.MpApplication
import nl.brisabex.android.nativead.model.SponsoredContentItem as SponsoredElementItem

class SponsoredContentViewModel(
    private val sponsoredAdUnitId: String,
    private val source: EventSource? = null,
    private val sponsoredContentRepo: NativeAdRepo,
    private val actionPerformer: ActionPerformer,
) : ViewModel() {

    /**
     * Set only after the load event's post returns inside the coroutine, not when the coroutine is
     * launched.
     */
    private var isImpressionEventPosted = false
    /**
     * Sum of the millisecond gaps between a non-finishing onPause and the next onResume;
     * pageDuration subtracts it.
     */
    private var totalPausedTime = 0L
    private val sponsoredAdvertisement = sponsoredContentRepo.getSponsoredAd(sponsoredAdUnitId)
    private val startTime = System.currentTimeMillis()
    /**
     * INVALID_TIME marks that there is no pending pause, and onResume returns early while
     * onPauseTime holds it.
     */
    private var onResumeTime: Long = INVALID_TIME
    private var onPauseTime: Long = INVALID_TIME

    val sponsoredContentElements =
        sponsoredAdvertisement.map { resource ->
            val data = resource.data ?: return@map emptyList<SponsoredElementItem>()
            // Only the first sponsored content entry is used, and a null or empty list yields an
            // empty item list.
            val content = data.sponsoredContents?.getOrNull(0) ?: return@map emptyList<SponsoredElementItem>()
            val header = content.header
            val elements = content.elements
            val action: Action? = data.action
            // Runs on every emission that has content, so repeats are stopped only by the flag
            // once a post has completed.
            postSponsoredContentImpressionEvent()
            mutableListOf<SponsoredElementItem>().apply {
                header?.let(::add)
                elements?.let(::addAll)
                action?.let { add(SponsoredElementItem.SponsoredContentAction(it)) }
            }
        }

    val isFetchingFailedForSponsoredContent =
        sponsoredAdvertisement.map { resource ->
            resource.status == ResourceStatus.ERROR
        }

    /**
     * Example: if the page started at 1000, it is now 9000 and 3000 ms were paused, the duration
     * is 5000 ms.
     */
    private val pageDuration
        get() = System.currentTimeMillis() - startTime - totalPausedTime

    private val pageType
        get() = sponsoredAdvertisement.value?.data?.pageType ?: PageType.SPONSORED_CONTENT.toString()

    private fun postSponsoredContentImpressionEvent() {
        if (isImpressionEventPosted) {
            return
        }
        viewModelScope.launch {
            sponsoredContentRepo.postNativeAdEvent(
                EventRequest(
                    sponsoredAdUnitId,
                    pageType,
                    eventName = "onLoad",
                    source = source,
                ),
            )
            isImpressionEventPosted = true
        }
    }

    private fun postSponsoredContentReadEvent() {
        // GlobalScope is not cancelled when this ViewModel is cleared, so the post can still run
        // after the finishing screen goes away.
        GlobalScope.launch {
            sponsoredContentRepo.postNativeAdEvent(
                EventRequest(
                    sponsoredAdUnitId,
                    pageType,
                    pageDuration.toInt(),
                    "onRead",
                    source = source,
                ),
            )
        }
    }

    private fun trackPageView(analyticsTracker: AnalyticsTracker2) {
        val path = "/SPONSORED_CONTENT/$sponsoredAdUnitId"
        analyticsTracker.sendPageView(path, AnalyticsPageType.SPONSORED_CONTENT)
    }

    fun getAdvertiser() = sponsoredAdvertisement.value?.data?.advertiser

    fun onPause(isFinishing: Boolean) {
        // A finishing pause ends the page and sends the read event. Any other pause starts a
        // paused interval that onResume closes.
        if (isFinishing) {
            postSponsoredContentReadEvent()
        } else {
            onResumeTime = INVALID_TIME
            onPauseTime = System.currentTimeMillis()
        }
    }

    fun onResume() {
        if (onPauseTime == INVALID_TIME) {
            return
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime < onPauseTime) {
            return // The system clock was moved back, which would break the paused time calculation
        }
        onResumeTime = currentTime
        // Example: a pause at 5000 and a resume at 8000 add 3000 ms to totalPausedTime.
        totalPausedTime += currentTime - onPauseTime
        onPauseTime = INVALID_TIME
    }

    fun postSponsoredContentClickEvent() {
        viewModelScope.launch {
            sponsoredContentRepo.postNativeAdEvent(
                EventRequest(
                    sponsoredAdUnitId,
                    pageType,
                    pageDuration.toInt(),
                    "onClick",
                    source = source,
                ),
            )
        }
        // The click event is launched even when there is no action. Only running the action is
        // skipped.
        val action = sponsoredAdvertisement.value?.data?.action ?: return
        actionPerformer.performAction(action, MpApplication.getInstance().lastResumedActivity, null)
    }

    fun trackPageStart(analyticsTracker: AnalyticsTracker2) {
        trackPageView(analyticsTracker)
    }

    companion object {
        private const val INVALID_TIME: Long = -1
    }
}
