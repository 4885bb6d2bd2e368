package nl.brisabex.android.features.vip.feeds

import de.greenrobot.event.EventBus

import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.event.MpAdReceivedEvent

class VipFeedsRepo(private val api: MergedApi, private val feedAdsCache: FeedAdsCache) {

    /**
     * Null both for an unknown urn and for a holder that was never filled. Calling this creates an
     * empty holder for the urn.
     */
    fun getCachedAd(adUrn: String): MpAd? {
        return feedAdsCache.getCachedAd(adUrn).value
    }

    /**
     * Loads a MpAd from the given parameters. If it exist in the cache, it is loaded from there.
     * After successfully loading the @AdLoadedCallback.onAdLoaded is called
     *
     * If an MpAd can not be loaded, the @AdLoadedCallback.onErrorCallback it called
     */
    fun loadSingleAd(feedAd: FeedAd) {
        val cachedAd = getCachedAd(feedAd.adUrn)

        // A cache hit skips the network. The event is sticky so a subscriber that registers later
        // still receives it.
        cachedAd?.let {
            EventBus.getDefault()
                    .postSticky(MpAdReceivedEvent().setMpAd(cachedAd).setUrn(cachedAd.adUrn))
        } ?: run {
            api.getAd(
                    feedAd.adUrn,
                    feedAd.pageLocation,
                    feedAd.correlationId,
                    feedAd.casTrackingData,
                    object : AdLoadedCallback {
                        override fun onAdLoaded(ad: MpAd) {
                            // Cached before posting so a subscriber reacting to the event already
                            // finds the ad through getCachedAd.
                            feedAdsCache.insertAd(ad.adUrn, ad)
                            EventBus.getDefault()
                                    .postSticky(MpAdReceivedEvent().setMpAd(ad).setUrn(ad.adUrn))
                        }

                        // Errors are neither cached nor sticky, so a later loadSingleAd call
                        // requests the ad again.
                        override fun onErrorCallback(errorMsg: String, adUrn: String) {
                            EventBus.getDefault()
                                    .post(MpAdReceivedEvent().setUrn(adUrn).setError(errorMsg))
                        }
                    }
            )
        }
    }

}
