/*
 * Builds the targeting for banner ad requests from a targeting configuration, injected settings,
 * the hashed advertising id and an optional location. The companion holds consent state, which
 * handleUserConsent sets and later requests read. Until it is called, every request carries npa
 * "1" and no pconsent key. applyCustomTargeting puts these values into an AdMob network extras
 * bundle on an Ad Manager request builder, while provideBannerCustomTargeting writes the same keys
 * into a plain map. Both skip empty values.
 */
package unnamed

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.tracking.gaid.GaidProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class BannerAdsUtils {

    /**
     * As a KoinComponent the companion resolves GaidProvider and the settings classes with get()
     * on each call. Its two vars are shared by all callers.
     */
    companion object : KoinComponent {

        /**
         * Users can specify the type of ads they allow here.
         */
        private var allowPersonalisedAds: Boolean = false

        /**
         * Null until handleUserConsent runs. While null, no pconsent key is added.
         */
        private var purposeConsents: String? = null

        private const val KEY_GAID = "gaid"

        private const val KEY_NPA = "npa"

        private const val KEY_G_HD = "g_hd"

        private const val KEY_SEGMENTS = "wl"

        private const val KEY_LAT = "lat"

        private const val KEY_LNG = "long"

        private const val KEY_CONSENT = "pconsent"

        private const val KEY_CONTENT_URL = "cu"

        private fun getGaidProvider(): GaidProvider = get()

        private fun getHzSettings(): HzSettings = get()

        private fun getHzUserSettings(): HzUserSettings = get()

        /*  Encrypted user id, only when the user also has a plain user id */

        fun getPublisherProvidedId(): String? {
            // An empty encrypted id also yields null. The final let passes the value through
            // unchanged.
            return getHzUserSettings().currentEncryptedUserId?.takeIf { it.isNotEmpty() }?.takeIf {
                !getHzUserSettings().currentUserId.isNullOrEmpty()
            }?.let { userIdString ->
                userIdString
            }
        }

        private const val TAG_CONSENT = "CONSENT"

        private fun addNetworkExtra(
            bundle: Bundle,
            key: String,
            value: String
        ) {
            // Empty strings are dropped, so a key is never stored with "". For example, an empty
            // session hash leaves g_hd out. Bundle.putString replaces any earlier value under the
            // same key.
            value.takeIf { it.length > 0 }?.let { notEmptyValue ->
                bundle.putString(key, notEmptyValue)
            }
        }

        private fun addTargeting(
            targeting: MutableMap<String, String>,
            key: String,
            value: String
        ) {
            // Map counterpart of addNetworkExtra. A later write to the same key overwrites the
            // earlier one.
            value.takeIf { it.length > 0 }?.let { notEmptyValue ->
                targeting[key] = notEmptyValue
            }
        }

        fun applyCustomTargeting(
            targetingConfiguration: TargetingConfiguration,
            locationProvider: LocationProvider
        ): AdManagerAdRequest.Builder {
            val customBundle = Bundle()
            var contentUrl: String? = null

            /* Map extra custom targeting keys (keywords) */
            targetingConfiguration.additionalParameters?.let { extras ->
                for ((key, mutableList) in extras) {
                    // The cu entry is also kept for setContentUrl below, and the next line adds it
                    // as an extra too. For example, ["a", "b"] gives "a,b".
                    if (key == KEY_CONTENT_URL) {
                        contentUrl = mutableList.joinToString(",")
                    }
                    // An empty list joins to "" and is skipped. Configured keys that match gaid,
                    // g_hd, npa, lat or long are replaced by the values written after this loop.
                    addNetworkExtra(customBundle, key, mutableList.joinToString(","))
                }
            }

            /* User's advertise id (GAID) hash */
            val gaid = getGaidProvider()
            gaid.hashedAdvertisementId.takeIf { it.isNotEmpty() }?.let {
                addNetworkExtra(customBundle, KEY_GAID, it)
            }

            /* Application session id (hashed) */
            val hzSettings = getHzSettings()
            addNetworkExtra(customBundle, KEY_G_HD, hzSettings.uniqueSessionIdSha256)

            // The flag is inverted. Allowing personalised ads sends npa "0", and the default false
            // sends "1".
            val personalisedAds = if (allowPersonalisedAds) "0" else "1"
            addNetworkExtra(customBundle, KEY_NPA, personalisedAds)

            Timber.Forest.d(
                "%S: Banner request with personalised npa value (gdpr): %s",
                TAG_CONSENT,
                personalisedAds
            )

            // An empty consent string is dropped by addNetworkExtra.
            purposeConsents?.let {
                addNetworkExtra(customBundle, KEY_CONSENT, it)
            }

            /* Start building request */
            val adRequestBuilder: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
            /* Set content url if any */
            contentUrl?.takeIf { it.isNotEmpty() }?.let {
                // Only a non-empty joined cu value reaches the builder.
                adRequestBuilder.setContentUrl(it)
            }

            /* Set user id for publisher provided IDs targeting */
            getPublisherProvidedId()?.let(adRequestBuilder::setPublisherProvidedId)

            /* Set location only if its available */
            locationProvider.getLocation()?.let { location ->
                adRequestBuilder.setLocation(location)
                // Coordinates go through Double.toString, so 52.5 becomes "52.5". The location is
                // sent both on the builder and as extras.
                addNetworkExtra(customBundle, KEY_LAT, location.latitude.toString())
                addNetworkExtra(customBundle, KEY_LNG, location.longitude.toString())
            }

            /* Add network extras bundler last */
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, customBundle)

            // The bundle is attached only after every key has been put, so the location extras are
            // included.
            return adRequestBuilder
        }

        /**
         * Produces the same keys as applyCustomTargeting, but in a map. The cu value stays only as
         * a joined entry here, since there is no builder to receive it.
         */
        fun provideBannerCustomTargeting(
            targetingConfiguration: TargetingConfiguration,
            locationProvider: LocationProvider
        ): MutableMap<String, String> {
            val customTargeting = mutableMapOf<String, String>()

            /* Map extra custom targeting keys (keywords) */
            targetingConfiguration.additionalParameters?.let { extras ->
                for ((key, mutableList) in extras) {
                    addTargeting(customTargeting, key, mutableList.joinToString(","))
                }
            }

            /* User's advertise id (GAID) hash */
            val gaid = getGaidProvider()
            gaid.hashedAdvertisementId.takeIf { it.isNotEmpty() }?.let {
                addTargeting(customTargeting, KEY_GAID, it)
            }

            /* Application session id (hashed) */
            val hzSettings = getHzSettings()
            addTargeting(customTargeting, KEY_G_HD, hzSettings.uniqueSessionIdSha256)

            val personalisedAds = if (allowPersonalisedAds) "0" else "1"
            addTargeting(customTargeting, KEY_NPA, personalisedAds)

            Timber.Forest.d(
                "%S: Banner request with personalised npa value (gdpr): %s",
                TAG_CONSENT,
                personalisedAds
            )

            // An empty consent string is skipped by addTargeting.
            purposeConsents?.let { addTargeting(customTargeting, KEY_CONSENT, it) }

            /* Set location only if its available */
            locationProvider.getLocation()?.let { location ->
                addTargeting(customTargeting, KEY_LAT, location.latitude.toString())
                addTargeting(customTargeting, KEY_LNG, location.longitude.toString())
            }

            return customTargeting
        }

        /**
         * Returns null when there are no parameters or no cu key. An empty list returns "",
         * whereas applyCustomTargeting would not set a content url in that case.
         */
        fun provideContentUrl(targetingConfiguration: TargetingConfiguration): String? =
            targetingConfiguration.additionalParameters?.get(KEY_CONTENT_URL)?.joinToString(",")

        fun handleUserConsent(
            allowPersonalisedAds: Boolean,
            purposeConsents: String
        ) {
            /* Users can specify the type of ads they allow here */
            BannerAdsUtils.allowPersonalisedAds = allowPersonalisedAds
            // Takes effect from the next request or map built. Builders and maps already returned
            // keep their old values.
            BannerAdsUtils.purposeConsents = purposeConsents
        }

        @JvmStatic
        fun getAdManagerAdRequestBuilder(
            locationProvider: LocationProvider,
            targetingConfiguration: TargetingConfiguration
        ): AdManagerAdRequest.Builder {
            return applyCustomTargeting(targetingConfiguration, locationProvider)
        }
    }
}
