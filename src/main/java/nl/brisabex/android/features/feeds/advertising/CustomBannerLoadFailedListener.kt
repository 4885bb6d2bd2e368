package nl.brisabex.android.features.feeds.advertising

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Handles only failure; a successful load reaches the cache through the custom-format listener set
 * in requestBannerForPosition.
 */
class CustomBannerLoadFailedListener(private val bannerCache: CustomBannerCache) : AdListener() {

    /**
     * Called when an ad request failed.
     *
     * @param errorCode describes the error that occurred for this request.
     */
    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        bannerCache.onLoadFailed(errorCode)
    }
}
