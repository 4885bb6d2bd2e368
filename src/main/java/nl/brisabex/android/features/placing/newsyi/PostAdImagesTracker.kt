/*
 * Reports whether a visit to the image page changed the ad's local picture count. The count is
 * recorded when the page opens and carried across recreation through save and restore on a Bundle.
 * trackAddImage then compares against it, sending a success or cancel event with the difference as
 * the label.
 */
package nl.brisabex.android.features.placing.newsyi

import android.os.Bundle
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.utils.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class PostAdImagesTracker {

    private var localPictureCountAtPageOpen = 0

    private fun track(ad: PartialSyiAd, event: String, label: String = "") {
        MpAnalyticsTracker.setCustomDimension(CustomDimension.SYI_SESSION_ID, ad.syiSessionId)
        MpAnalyticsTracker.trackEvent(GAEventCategory.POSTAD_IMAGES, event, label)
    }

    fun recordLocalPictureCountAtPageOpen(ad: PartialSyiAd) {
        localPictureCountAtPageOpen = ad.localePictureCount
    }

    fun restore(state: Bundle) {
        // Bundle.getInt yields 0 if the key was never saved.
        localPictureCountAtPageOpen = state.getInt(KEY_LOCAL_PICTURE_COUNT_AT_PAGE_OPEN)
    }

    fun save(state: Bundle) {
        state.putInt(KEY_LOCAL_PICTURE_COUNT_AT_PAGE_OPEN, localPictureCountAtPageOpen)
    }

    fun trackAddImage(ad: PartialSyiAd) {
        // Example: 2 pictures at open and 5 now gives 3, a success labelled "3". An unchanged
        // count gives 0 and a cancel event.
        val imageCountDiff = ad.localePictureCount - localPictureCountAtPageOpen
        val event = if (imageCountDiff != 0) GoogleAnalyticsEvents.ADD_IMAGE_SUCCESS.value else GoogleAnalyticsEvents.ADD_IMAGE_CANCEL.value
        track(ad, event, imageCountDiff.toString())
    }
}
