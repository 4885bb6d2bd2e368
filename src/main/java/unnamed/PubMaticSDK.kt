/*
 * Builds PubMatic OpenWrap banner views whose ad serving goes through a Google Ad Manager event
 * handler. The first banner request initializes the SDK through the companion. In debug builds the
 * ad unit, profile and publisher ids are swapped for test values, and test mode is turned on.
 * Targeting is filled in by a config listener on the handler. Consent updates are forwarded to the
 * SDK only after init has run.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler
import java.net.MalformedURLException
import java.net.URL
import nl.brisabex.android.R

class PubMaticSDK {
    /**
     * Creates a PubMatic banner view backed by an Ad Manager event handler.
     * Returns null when no context is given. Debug builds use the test ids.
     */
    @SuppressLint("MissingPermission")
    fun createPobMaticAdView(
        context: Context?,
        ad: PubmaticBannerAd,
        additionalTargetingData: AdditionalTargetingData,
        listener: AdListener? = null
    ): POBBannerView? {
        // Init runs before the null-context check, so the SDK gets set up even when no banner is
        // returned.
        if (isInitialized.not()) init()
        if (context == null) return null
        // The handler comes first because both the targeting setup and the banner view take it.
        val pobEventHandler = createAdEventHandler(
            context = context,
            adUnitId = ad.adUnitId,
            adSizes = ad.adSizes
        )
        setAdditionalTargeting(
            handler = pobEventHandler,
            data = additionalTargetingData
        )
        val pobBanner = createPubMaticBannerView(
            context = context,
            adUnitId = ad.adUnitId,
            handler = pobEventHandler
        )
        // With no listener given, no wrapper is attached. Otherwise the AdListener is adapted to
        // the banner's own listener type.
        listener?.also {
            pobBanner.setListener(PubMaticListenerWrapper(it))
        }
        return pobBanner
    }


    /**
     * The sizes are spread as varargs, and the ad unit id is passed through the debug swap.
     */
    private fun createAdEventHandler(
        context: Context,
        adUnitId: String,
        adSizes: Array<AdSize>
    ) = DFPBannerEventHandler(
        context,
        getAdUnitIdForRequest(adUnitId),
        *adSizes
    )

    private fun createPubMaticBannerView(
        context: Context,
        adUnitId: String,
        handler: DFPBannerEventHandler
    ) =
        POBBannerView(
            context,
            getPublisherId(),
            getProfileId(context.resources),
            getAdUnitIdForRequest(adUnitId),
            handler
        ).apply {
            // The request flags follow the build type. adRequest may be null, in which case
            // nothing is toggled.
            val isDebug = BaseApplication.isDebug
            adRequest?.let {
                it.enableTestMode(isDebug)
                it.enableBidSummary(isDebug)
                it.enableDebugState(isDebug)
            }
        }

    /**
     * Debug builds ignore the argument. The handler and the banner both call this, so they always
     * get the same id.
     */
    private fun getAdUnitIdForRequest(adUnitId: String): String {
        return if (BaseApplication.isDebug) {
            TEST_AD_UNIT_ID
        } else adUnitId
    }

    /**
     * Release builds read the profile id from an integer resource.
     */
    private fun getProfileId(resources: Resources): Int {
        return if (BaseApplication.isDebug) {
            TEST_PROFILE_ID
        } else resources.getInteger(R.integer.pubMaticProfileId)
    }

    private fun getPublisherId(): String {
        return if (BaseApplication.isDebug) {
            TEST_PUBLISHER_ID
        } else PUBMATIC_PUBLISHER_ID
    }


    private fun setAdditionalTargeting(handler: DFPBannerEventHandler, data: AdditionalTargetingData): DFPBannerEventHandler {
        // Every value is read inside the listener, so location, content URL and custom targeting
        // are taken when the handler invokes it, not when it is set.
        handler.setConfigListener { _, builder, _ ->

            // Location targeting, when a location is available
            data.locationProvider.getLocation()?.let { builder.setLocation(it) }

            // Only a non-empty content URL is passed on
            BannerAdsUtils.provideContentUrl(data.targetingConfiguration)?.takeIf { it.isNotEmpty() }?.let {
                builder.setContentUrl(it)
            }

            // Personalized advertising publisher provided unique ID
            BannerAdsUtils.getPublisherProvidedId()?.let {
                builder.setPublisherProvidedId(it)
            }

            // Custom targeting key-value pairs
            BannerAdsUtils.provideBannerCustomTargeting(data.targetingConfiguration, data.locationProvider).forEach {
                builder.addCustomTargeting(it.key, it.value)
            }
        }
        // Returning the same handler allows chaining, but the call in createPobMaticAdView ignores
        // the result.
        return handler
    }

    companion object {
        // Ad Unit ID sent with each request in debug builds
        private const val TEST_AD_UNIT_ID = "/15671365/pm_sdk/PMSDK-Demo-App-Banner"
        // Profile ID used in debug builds
        private const val TEST_PROFILE_ID = 1165

        // Publisher ID used in debug builds

        private const val TEST_PUBLISHER_ID = "156276"

        // Publisher ID used in release builds
        private const val PUBMATIC_PUBLISHER_ID = "YOUR_PUBMATIC_PUBLISHER_ID"

        /**
         * This flag is companion state, so it is shared by every PubMaticSDK instance.
         */
        private var isInitialized = false

        private val lock = Any()

        fun handleUserConsent(givePersonalizedAds: Boolean){
            // Before init the call returns early without storing the value, so that consent choice
            // never reaches the SDK.
            if(isInitialized.not()) return
            // "1" is sent for personalized ads and "0" otherwise.
            val gdprConsent = if (givePersonalizedAds) "1" else "0"
            OpenWrapSDK.setGDPRConsent(gdprConsent)
        }

        fun init() {
            // The lock keeps two init bodies from interleaving. The flag check in
            // createPobMaticAdView happens outside it.
            synchronized(lock) {
                if (BaseApplication.isDebug) {
                    OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
                } else {
                    OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.Off)
                }

                // GDPR is enabled unconditionally, and the consent value comes later through
                // handleUserConsent.
                OpenWrapSDK.setGDPREnabled(true)

                val applicationInfo = POBApplicationInfo()
                try {
                    applicationInfo.storeURL = URL("http://play.google.com/store/apps/details?id=com.example.app")
                    OpenWrapSDK.setApplicationInfo(applicationInfo)
                } catch (e: MalformedURLException) {
                    MpCrashAnalytics.logException(e)
                }

                // The flag is set even when setting the application info failed.
                isInitialized = true
            }
        }

    }
}
