/*
 * Forwards each of five PubMatic banner callbacks to the matching method of the wrapped Google
 * AdListener, dropping the banner view argument.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView

/**
 * Hands the events of a PubMatic banner view on to a Google Mobile Ads [AdListener].
 */
class PubMaticListenerWrapper(private val listener: AdListener) : POBBannerView.POBBannerViewListener() {

    override fun onAdReceived(view: POBBannerView) {
        listener.onAdLoaded()
    }

    /**
     * The PubMatic code and message become a LoadAdError under the fixed ERROR_DOMAIN, so the
     * listener can tell these failures from Google's own by their domain.
     */
    override fun onAdFailed(view: POBBannerView, error: POBError) {
        listener.onAdFailedToLoad(LoadAdError(error.errorCode, error.errorMessage, ERROR_DOMAIN))
    }

    override fun onAdClicked(view: POBBannerView) {
        listener.onAdClicked()
    }

    override fun onAdOpened(view: POBBannerView) {
        listener.onAdOpened()
    }

    override fun onAdClosed(view: POBBannerView) {
        listener.onAdClosed()
    }

    private companion object {
        const val ERROR_DOMAIN = "com.pubmatic.sdk"
    }
}
