/*
 * Builds a comma-separated list of display titles for an ad's features from two models: Feature2
 * items translated through a StringProvider, or the active FeatureFlags of a Features object
 * mapped to fixed string resources through a Context. Both overloads return an empty string on
 * null input or when nothing matches.
 */
package nl.brisabex.android.utils

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.FeatureFlags
import nl.brisabex.android.datamodel.Features
import nl.brisabex.android.features.placing.core.adfeatures.Feature2

@StabilityInferred(parameters = 0)
class FeaturesHelper {
    companion object {
        @JvmStatic
        fun getActiveFeaturesString(
            stringProvider: StringProvider,
            features: List<Feature2>?,
        ): String {
            features ?: return ""
            // Inactive features and Urgency and UpCall are left out even when active; for example,
            // three active features, one of them Urgency, give two titles joined as "A, B".
            return features
                .filter { it !is Feature2.Urgency && it !is Feature2.UpCall && it.isActive }
                .joinToString(separator = ", ") {
                    stringProvider.getTranslatedString(it.titleResId)
                }
        }

        @JvmStatic
        fun getActiveFeaturesString(
            context: Context,
            features: Features?,
        ): String {
            return features
                ?.activeFeatures
                ?.toTitles(context)
                ?.joinToString(separator = ", ")
                ?: ""
        }

        private fun FeatureFlags.toTitles(context: Context): List<String> {
            return buildList {
                // The three top-ad durations share one title, which is added at most once; titles
                // always come out in this fixed order.
                if (dagTopper || dagTopper3Days || dagTopper7Days) {
                    val topFeatureTitle = context.getString(R.string.featureOfferingTopAdTitle)
                    add(topFeatureTitle)
                }
                if (etalage) {
                    val homepageFeatureTitle = context.getString(R.string.featureOfferingHomepageTitle)
                    add(homepageFeatureTitle)
                }
                if (extraImagesSnippet) {
                    val extraImagesFeatureTitle = context.getString(R.string.featureOfferingExtraImagesTitle)
                    add(extraImagesFeatureTitle)
                }
                if (advertisementBooster) {
                    val advertisementBoosterTitle = context.getString(R.string.featureAdvertisementBoosterSubtitle)
                    add(advertisementBoosterTitle)
                }
            }
        }
    }
}
