/*
 * Builds the advertisement booster widget's state. When the config switches the booster off, a
 * blank, unavailable state is returned. Otherwise availability, number of views and fee come from
 * the form's feature data, and confirmation comes from the selected feature names. The companion
 * holds that blank state and a GONE mapper that returns it for any input.
 */
package com.evtetec.android.feature.syi.booster

import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import nl.brisabex.android.config.MonolithConfig

class BoosterUiMapper(
    private val monolithConfig: MonolithConfig,
) : BaseUiMapper<BoosterWidget.ViewState>() {

    override fun map(data: Syi2Data): BoosterWidget.ViewState = when {
        !monolithConfig.isBoosterEnabled -> GONE_VIEW_STATE
        else -> {
            // Each step is null-safe. A missing form or feature block yields an unavailable
            // booster with zero views and a zero price.
            val formFeatures = data.form?.features
            val featuresForSale = formFeatures?.featuresForSale
            val isAvailable = featuresForSale?.advertisementBooster ?: false
            val featureProperties = formFeatures?.featureProperties
            val numberOfImpressions = featureProperties?.advertisementBoosterNumberOfViews ?: 0
            val featureFees = formFeatures?.featureFees
            val price = featureFees?.advertisementBoosterFeeInCents ?: 0
            val selectedFeatures = data.values.getStringSet("form_features")
            // The booster counts as confirmed when the selected set contains the booster enum's
            // name. A missing set means not confirmed.
            val isConfirmed = selectedFeatures?.contains(AdFeatureType.ADVERTISEMENT_BOOSTER.name) ?: false

            BoosterWidget.ViewState(
                isAvailable = isAvailable,
                numberOfImpressions = numberOfImpressions,
                price = price.toInt(),
                isConfirmed = isConfirmed,
            )
        }
    }

    companion object {
        private val GONE_VIEW_STATE = BoosterWidget.ViewState(
            isAvailable = false,
            numberOfImpressions = 0,
            price = 0,
            isConfirmed = false,
        )

        /**
         * Ignores its data entirely, so any screen given this mapper never shows the booster.
         */
        val GONE = object : BaseUiMapper<BoosterWidget.ViewState>() {
            override fun map(data: Syi2Data): BoosterWidget.ViewState = GONE_VIEW_STATE
        }
    }
}
