/*
 * Turns Syi2Data into the view state for the ad features row. The selected feature codes are read
 * from the "form_features" string set, with "ADVERTISEMENT_BOOSTER" left out. Whether any codes
 * remain decides which TextProducer supplies the hint, text and colour. The same codes, the
 * features for sale and the current and original fees go into a FeatureFeeDialogConfig, which is
 * paired with the user profile as the widget tag. Each listed feature is shown with its price
 * converted from cents, and "-" marks an unknown type or a missing fee. GONE gives the hidden
 * state without reading the data.
 */
package com.evtetec.android.feature.syi.features

import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.FeatureFees
import com.evtetec.android.core.datamodel.FeatureFlags
import com.evtetec.android.feature.textinput.BaseWidget
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig
import unnamed.AppResources
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.utils.getPrettyProductStringResource

public class FeaturesUiMapper : SyiBaseMapper<FeaturesWidget.ViewState>() {
    override fun map(data: Syi2Data): FeaturesWidget.ViewState {
        // This is false when the form or its isPaid flag is null.
        val paid = data.form?.isPaid == true
        val availableFeatures = FeatureFeeDialogConfig.AvailableFeatures.create(
            data.form?.features?.featuresForSale ?: FeatureFlags(),
        )
        // Codes that forString can't resolve are dropped from the dialog config, but
        // toFeatureString still lists them as "-".
        val selectedFeatures = getFeatures(data).mapNotNull {
            AdFeatureType.forString(it)
        }
        // Missing current or original fees fall back to default FeatureFees, so the config never
        // gets null fee objects.
        val prices = data.form?.features?.featureFees ?: FeatureFees()
        val originalPrices = data.form?.features?.originalFeatureFees ?: FeatureFees()
        val config = FeatureFeeDialogConfig(availableFeatures, selectedFeatures, null, prices, originalPrices)

        // The choice uses the filtered list, so a set holding only "ADVERTISEMENT_BOOSTER" takes
        // the empty branch.
        val textProducer = if (getFeatures(data).isEmpty()) {
            EmptyFeaturesProducer(data)
        } else {
            NonZeroFeaturesProducer(data)
        }

        val dialogTag = FeaturesWidget.Tag(config, data.form?.features?.getUserProfile())

        return FeaturesWidget.ViewState(
            BaseWidget.ViewState(
                paid,
                textProducer.hintText(),
                textProducer.text(),
                textProducer.textColor(),
                null,
                dialogTag,
                true,
            ),
        )
    }

    /**
     * The producer is inner so its subclasses can reach the mapper's getStringProvider and its
     * private helpers.
     */
    abstract inner class TextProducer(
        val data: Syi2Data,
    ) {
        abstract fun hintText(): String?

        abstract fun text(): String

        abstract fun textColor(): Int
    }

    /**
     * With nothing selected, the translated label appears as the main text in the meta colour and
     * there is no hint.
     */
    inner class EmptyFeaturesProducer(data: Syi2Data) :
        TextProducer(data) {
        override fun hintText(): String? = null

        override fun text(): String = getStringProvider().getTranslatedString(AppResources.StringIds.featureFeesText)

        override fun textColor(): Int = AppResources.ColorRes.metaText
    }

    /**
     * With features selected, the label moves to the hint and the text lists the features.
     */
    inner class NonZeroFeaturesProducer(data: Syi2Data) :
        TextProducer(data) {
        override fun hintText(): String = getStringProvider().getTranslatedString(AppResources.StringIds.featureFeesText)

        /**
         * For example, a set {"URGENCY", "ETALAGE"} gives "<urgency name> (<fee>), <etalage name>
         * (<fee>)", in the set's iteration order.
         */
        override fun text(): String = getFeatures(data).joinToString(", ") { toFeatureString(data, it) }

        override fun textColor(): Int = AppResources.ColorRes.textAndIcons
    }

    private fun toFeatureString(data: Syi2Data, feature: String): String {
        val featureType = AdFeatureType.forString(feature) ?: return "-"

        val prefix = getStringProvider().getTranslatedString(featureType.getPrettyProductStringResource())

        val price = featurePrice(data.form, featureType)

        return "$prefix ($price)"
    }

    /**
     * There are three ways to get "-": no featureFees on the form, a type not in the when, or a
     * null fee for that type. A fee of 250 goes to PriceUtils.centsToEuroString(250L).
     */
    private fun featurePrice(form: Syi2Form?, type: AdFeatureType): String {
        val feeData = form?.features?.featureFees ?: return "-"
        val priceInCents = when (type) {
            AdFeatureType.UP_CALL -> feeData.upcallFeeInCents
            AdFeatureType.URGENCY -> feeData.urgencyFeeInCents
            AdFeatureType.ETALAGE -> feeData.etalageFeeInCents
            AdFeatureType.DAG_TOPPER -> feeData.dagtopperFeeInCents
            AdFeatureType.DAG_TOPPER_3DAYS -> feeData.dagTopper3DaysFeeInCents
            AdFeatureType.DAG_TOPPER_7DAYS -> feeData.dagTopper7DaysFeeInCents
            AdFeatureType.EXTRA_IMAGES_SNIPPET -> feeData.extraImagesSnippetFeeInCents
            else -> null
        }

        return priceInCents?.let { PriceUtils.centsToEuroString(it.toLong()) } ?: "-"
    }

    /**
     * A missing "form_features" set gives an empty list, which selects EmptyFeaturesProducer.
     */
    private fun getFeatures(data: Syi2Data): List<String> {
        val features = data.values
            .getStringSet("form_features")
            ?: setOf()
        return features.asSequence()
            .filterNot { it == "ADVERTISEMENT_BOOSTER" }
            .toList()
    }

    public companion object {
        /**
         * Mapper that always produces the gone state of this widget.
         */
        public val GONE: SyiBaseMapper<FeaturesWidget.ViewState> = object : SyiBaseMapper<FeaturesWidget.ViewState>() {
            override fun map(data: Syi2Data): FeaturesWidget.ViewState =
                FeaturesWidget.ViewState(BaseWidget.ViewState.GONE)
        }
    }
}
