package nl.brisabex.android.features.placing.syi

import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Tracks the feature choices made while an ad is being placed, under the SYI category. The label is
 * the feature type and the event carries the id of the ad being built, when there is one.
 */
class PostAdTracker : KoinComponent {
    private val analyticsTracker: AnalyticsTracker = get()

    fun trackFeatureSelect(ad: PartialSyiAd?, featureType: AdFeatureType) =
        track(ad, AnalyticsForFeatures.FEATURE_AD_SELECT, featureType)

    fun trackFeatureCancel(ad: PartialSyiAd?, featureType: AdFeatureType) =
        track(ad, AnalyticsForFeatures.FEATURE_AD_CANCEL, featureType)

    private fun track(ad: PartialSyiAd?, action: String, featureType: AdFeatureType) =
        analyticsTracker.sendEventForAd(GAEventCategory.SYI, action, featureType.name, ad?.id?.toString())
}
