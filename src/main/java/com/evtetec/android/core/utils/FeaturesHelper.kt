/*
 * Builds comma-separated, readable titles of an ad's active promotional features. One overload
 * takes Feature2 items and resolves titles through a StringProvider. The other reads flags from a
 * Features object and resolves titles through a Context. Both overloads return an empty string for
 * null input.
 */
package com.evtetec.android.core.utils

import android.content.Context
import com.evtetec.android.core.datamodel.FeatureFlags
import com.evtetec.android.core.datamodel.Features
import unnamed.AdProduct
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.R
import com.evtetec.android.core.base.StringProvider

class FeaturesHelper {
    companion object {
        private fun getTitleResId(product: AdProduct): Int {
            return when (product) {
                is AdProduct.DagTopper -> R.string.featureOfferingTopAdTitle
                is AdProduct.DagTopper3Days -> R.string.featureOfferingTopAdTitle
                is AdProduct.DagTopper7Days -> R.string.featureOfferingTopAdTitle
                is AdProduct.UpCall -> R.string.featureOfferingBumpupTitle
                is AdProduct.Showcase -> R.string.featureOfferingHomepageTitle
                is AdProduct.Urgency -> R.string.featureOfferingUrgentAdTitle
                is AdProduct.ExtraImagesSnippet -> R.string.featureOfferingExtraImagesTitle
                else -> R.string.featureAdvertisementBoosterSubtitle
            }
        }

        @JvmStatic
        fun getActiveFeaturesString(stringProvider: StringProvider, list: List<Feature2>?): String {
            if (list == null) return ""
            // Inactive entries are dropped, and so are Urgency and UpCall entries even when they
            // are active; a list holding an active Urgency and an inactive item gives "".
            return list.filter {
                it !is Feature2.Urgency && it !is Feature2.UpCall && it.isActive
            }.joinToString(", ") { stringProvider.getTranslatedString(it.titleResId) }
        }

        @JvmStatic
        fun getActiveFeaturesString(context: Context, features: Features?): String {
            // A Features with no flags set also gives "", because joining an empty list returns an
            // empty string.
            return features?.activeFeatures?.toTitles(context)?.joinToString(", ") ?: ""
        }

        /**
         * Adds at most one title per flag group, in a fixed order: top ad, homepage, extra images,
         * booster.
         */
        private fun FeatureFlags.toTitles(context: Context): List<String> {
            return mutableListOf<String>().apply {
                // The three dagTopper variants collapse into one top-ad title, so having dagTopper
                // and dagTopper7Days both set adds it once. The labelled receiver is needed
                // because a plain this inside apply is the list.
                if (this@toTitles.dagTopper || this@toTitles.dagTopper3Days || this@toTitles.dagTopper7Days) {
                    add(context.getString(R.string.featureOfferingTopAdTitle))
                }
                if (this@toTitles.etalage) {
                    add(context.getString(R.string.featureOfferingHomepageTitle))
                }
                if (this@toTitles.extraImagesSnippet) {
                    add(context.getString(R.string.featureOfferingExtraImagesTitle))
                }
                if (this@toTitles.advertisementBooster) {
                    add(context.getString(R.string.featureAdvertisementBoosterSubtitle))
                }
            }
        }
    }
}
