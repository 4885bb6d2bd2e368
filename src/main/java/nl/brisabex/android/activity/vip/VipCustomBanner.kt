/*
 * Holds one custom-format native ad for a VIP banner slot, together with its view and stub ids.
 * displayAd stores the ad and reports the slot position to the listener; destroy drops the
 * listener first so no later callback arrives, then destroys the stored ad if there is one.
 */
package nl.brisabex.android.activity.vip

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nl.brisabex.android.utils.BannerTargetingPosition

class VipCustomBanner(
    private val position: BannerTargetingPosition?,
    val viewId: Int,
    val viewStubId: Int,
    private var listener: BannerLoadedListener?,
) {
    var contents: NativeCustomFormatAd? = null

    fun displayAd(customFormatAd: NativeCustomFormatAd?) {
        contents = customFormatAd
        listener?.onSuccess(position)
    }

    fun destroy() {
        listener = null
        contents?.destroy()
    }

    interface BannerLoadedListener {
        fun onSuccess(position: BannerTargetingPosition?)

        fun onFailure()
    }
}
