/*
 * Builds Google Ad Manager banner requests from a targeting configuration, the device location,
 * the user settings and the stored consent state. The builder puts the additional parameters, the
 * hashed GAID, the hashed session id and the npa flag into one network-extras bundle for the AdMob
 * adapter. It also sets the content URL, the publisher provided id, the location and the segment
 * targeting on the request. The consent flag is shared state in the companion object:
 * handleUserConsent sets it, and every request built after that reads it. The instance method just
 * builds the companion's builder.
 */
package nl.brisabex.android.utils

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.gaid.GaidProvider
import com.evtetec.android.core.utils.location.LocationProvider
import kotlin.jvm.JvmStatic
import nl.brisabex.android.capi.json.TargetingConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.prebid.mobile.TargetingParams
import timber.log.Timber

class BannerRequestUtils {

    fun getAdManagerAdRequest(
            locationProvider: LocationProvider,
            targetingConfiguration: TargetingConfiguration
    ): AdManagerAdRequest = getAdManagerAdRequestBuilder(locationProvider, targetingConfiguration).build()

    companion object : KoinComponent {
        private const val KEY_LAT = "lat"
        private const val KEY_LNG = "long"
        private const val KEY_CONTENT_URL = "cu"
        private const val KEY_SEGMENTS = "wl"
        private const val KEY_GAID = "gaid"
        private const val KEY_G_HD = "g_hd"
        private const val KEY_NPA = "npa"
        private const val TAG_CONSENT = "Consent"

        // This is written only by handleUserConsent. Because it starts as false, a request built
        // before consent is handled sends npa "1".
        private var allowPersonalisedAds = false

        // Empty values are skipped, so an empty string never reaches the bundle. A non-empty value
        // replaces any earlier value stored under the same key.
        private fun addNetworkExtra(extras: Bundle, key: String, value: String) {
            if (value.isNotEmpty()) {
                extras.putString(key, value)
            }
        }

        private val gaidProvider: GaidProvider
            get() = get<GaidProvider>()

        @JvmStatic
        fun setHashedGaid(hashedGaid: String) {
            gaidProvider.hashedAdvertisementId = hashedGaid
        }

        private val hzSettings: HzSettings
            get() = get<HzSettings>()

        private val hzUserSettings: HzUserSettings
            get() = get<HzUserSettings>()

        @JvmStatic
        fun getAdManagerAdRequestBuilder(
                locationProvider: LocationProvider,
                targetingConfiguration: TargetingConfiguration
        ): AdManagerAdRequest.Builder {
            val networkExtras = Bundle()

            var contentUrl: String? = null
            // Each parameter's values are joined with commas, so "cu" with values ["a", "b"]
            // becomes "a,b". The "cu" entry also becomes the content URL and still goes into the
            // extras. A parameter named gaid, g_hd or npa is overwritten by the puts further down.
            targetingConfiguration.additionalParameters?.forEach { (key, values) ->
                if (KEY_CONTENT_URL == key) {
                    contentUrl = values.joinToString(",")
                }
                addNetworkExtra(networkExtras, key, values.joinToString(","))
            }

            gaidProvider.hashedAdvertisementId.takeIf { it.isNotEmpty() }?.let {
                addNetworkExtra(networkExtras, KEY_GAID, it)
            }

            addNetworkExtra(networkExtras, KEY_G_HD, hzSettings.uniqueSessionIdSha256)

            // When personalised ads are not allowed, npa is "1". When they are allowed, it is "0".
            val npaValue = if (allowPersonalisedAds) "0" else "1"
            addNetworkExtra(networkExtras, KEY_NPA, npaValue)
            Timber.d("$TAG_CONSENT: Banner request with personalised npa value (gdpr): $npaValue")

            val builder = AdManagerAdRequest.Builder()

            if (contentUrl.isNullOrEmpty().not()) {
                builder.setContentUrl(contentUrl!!)
            }

            // The encrypted id is used only when both it and the plain current user id are
            // non-null and non-empty. Otherwise no publisher provided id is set.
            hzUserSettings.currentEncryptedUserId?.takeUnless { it.isEmpty() }?.takeIf {
                hzUserSettings.currentUserId?.takeUnless { it.isEmpty() } != null
            }?.let {
                builder.setPublisherProvidedId(it)
            }

            // With no location, neither the request location nor the lat and long extras are
            // added.
            locationProvider.getLocation()?.let { location ->
                builder.setLocation(location)
                addNetworkExtra(networkExtras, KEY_LAT, location.latitude.toString())
                addNetworkExtra(networkExtras, KEY_LNG, location.longitude.toString())
            }

            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtras)
            // The Adobe tracker's segments are sent as custom targeting under the key "wl".
            builder.addCustomTargeting(
                    KEY_SEGMENTS,
                    AdobeTrackerProvider.tracker.getSegments()
            )

            return builder
        }

        // This marks Prebid as subject to GDPR and passes it the consent string. Purpose consents
        // are passed only when they are non-null. It then stores the flag that later builder calls
        // turn into the npa value.
        fun handleUserConsent(allowPersonalisedGoogleAds: Boolean, consentString: String, purposeConsents: String?) {
            TargetingParams.setSubjectToGDPR(true)
            TargetingParams.setGDPRConsentString(consentString)
            purposeConsents?.let {
                TargetingParams.setPurposeConsents(it)
            }
            allowPersonalisedAds = allowPersonalisedGoogleAds

            Timber.d(
                    "%S: Display banner allowPersonalisedGoogleAds: %b purposeConsents: %s",
                    TAG_CONSENT,
                    allowPersonalisedGoogleAds,
                    purposeConsents
            )
        }
    }
}
