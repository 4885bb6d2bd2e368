/*
 * Turns a list of ads into the rows of the multi-ad feature widget, with one row for each distinct
 * purchasable feature found on the ads. The public toFeatureViewState collects the features and
 * hands each one to toViewState. toViewState computes the lowest price and calls toAdStates, which
 * calls toFeatureOptions for each ad. toFeatureOptions dispatches on the feature's type to a
 * builder that asks findOption for the priced, titled choices. The selectedFeatures map, keyed by
 * ad urn, is only read here, to mark which options are currently checked.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget.AdViewState
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget.FeatureOption
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget.ViewState
import nl.brisabex.android.utils.PriceUtils
import com.evtetec.android.core.base.StringProvider

/**
 * Returns null when the ad lacks a feature of the given class or that feature is not for sale.
 * Otherwise the option is checked when the list stored under this ad's urn contains an equal
 * feature. A missing urn counts as an empty list, so nothing is checked.
 */
private fun findOption(
    partialAd: PartialAd,
    featureToLookFor: Class<out Feature2>,
    title: String,
    selectedFeatures: Map<String, List<Feature2?>>
): FeatureOption? {
    val feature = partialAd.findFeature(featureToLookFor)
    return if (feature == null || !feature.isForSale) {
        null
    } else FeatureOption(
        title,
        PriceUtils.centsToEuroString(feature.fee),
        selectedFeatures[partialAd.urn].orEmpty().contains(feature),
        partialAd.urn,
        feature
    )
}

/**
 * The minimum price of a specific feature within the selected ads.
 * If the feature is not present on any ads - it returns null
 */
private fun minPrice(ads: List<PartialAd>, feature: Feature2): Long? {
    // Fees come from each ad's own copy of the feature, so the same feature can carry a different
    // fee per ad; only copies equal to the given feature and for sale are considered.
    val allFeatures = ads
        .map { it.features2.orEmpty() }
        .flatten()
        .filter { it == feature && it.isForSale }

    // With fees 150 and 100 on two ads the result is 100; with no matching copies minByOrNull
    // yields null.
    return allFeatures
        .minByOrNull { it.fee }
        ?.fee
}

/**
 * The first filter matches on the feature's exact class, so the DagTopper1 row only lists ads
 * where DagTopper1 itself is for sale. The last filter drops ads whose option builder produced
 * nothing, for example the Booster case.
 */
private fun toAdStates(
    ads: List<PartialAd>,
    stringProvider: StringProvider,
    feature: Feature2,
    selectedFeatures: Map<String, List<Feature2?>>
): List<AdViewState> = ads
    .filter { ad -> ad.findFeature(feature.javaClass)?.isForSale == true }
    .map { ad ->
        AdViewState(
            ad.picture?.medium,
            toFeatureOptions(ad, stringProvider, feature, selectedFeatures)
        )
    }
    .filter { it.featureOptions.isNotEmpty() }

/**
 * Options always appear in the order 1, 3, 7 days, and each is left out when that variant is
 * absent or not for sale.
 */
private fun toDagTopperOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    selectedFeatures: Map<String, List<Feature2?>>
) = buildList {
    val dagTopper1 = findOption(
        partialAd,
        Feature2.DagTopper1::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingDuration1Day),
        selectedFeatures
    )
    dagTopper1?.let { add(it) }
    val dagTopper3 = findOption(
        partialAd,
        Feature2.DagTopper3::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingDuration3Days),
        selectedFeatures
    )
    dagTopper3?.let { add(it) }
    val dagTopper7 = findOption(
        partialAd,
        Feature2.DagTopper7::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingDuration7Days),
        selectedFeatures
    )
    dagTopper7?.let { add(it) }
}

private fun toEtalageOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    selectedFeatures: Map<String, List<Feature2?>>,
) = buildList {
    // Etalage offers a single option, titled with the three-day duration.
    val etalage = findOption(
        partialAd,
        Feature2.Etalage::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingDuration3Days),
        selectedFeatures
    )
    etalage?.let { add(it) }
}

private fun toExtraSnippetOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    selectedFeatures: Map<String, List<Feature2?>>,
) = buildList {
    // The extra-images snippet is offered once, with a permanent duration title.
    val extraSnippet = findOption(
        partialAd,
        Feature2.ExtraImagesSnippet::class.java,
        stringProvider.getTranslatedString(R.string.featureDurationPermanent),
        selectedFeatures
    )
    extraSnippet?.let { add(it) }
}

/**
 * The when has no else branch, so adding a Feature2 subtype stops compiling until it is handled
 * here. Any of the three DagTopper variants yields the same three-option list.
 */
private fun toFeatureOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    feature: Feature2,
    selectedFeatures: Map<String, List<Feature2?>>
): List<FeatureOption> =
    when (feature) {
        is Feature2.DagTopper1,
        is Feature2.DagTopper3,
        is Feature2.DagTopper7 -> toDagTopperOptions(
            partialAd,
            stringProvider,
            selectedFeatures
        )
        is Feature2.UpCall -> toUpCallOptions(partialAd, stringProvider, selectedFeatures)
        is Feature2.Etalage -> toEtalageOptions(partialAd, stringProvider, selectedFeatures)
        is Feature2.Urgency -> toUrgencyOptions(partialAd, stringProvider, selectedFeatures)
        is Feature2.ExtraImagesSnippet -> toExtraSnippetOptions(
            partialAd,
            stringProvider,
            selectedFeatures
        )
        // The booster is not sold for several ads at once.
        is Feature2.Booster -> emptyList()
    }

/**
 * Features are deduplicated by equality through groupBy keys, which keep first-seen order. Each
 * remaining feature is matched against the whole ad list, and rows left with no ads are dropped.
 */
fun List<PartialAd>.toFeatureViewState(
    stringProvider: StringProvider,
    enabled: Boolean,
    selectedFeatures: Map<String, List<Feature2?>>
): List<ViewState> {
    return this
        .map { it.features2.orEmpty() }
        .flatten()
        .groupBy { it }
        .keys
        // DagTopper3 and DagTopper7 are offered as options of the DagTopper1 entry
        .filterNot { it is Feature2.DagTopper3 || it is Feature2.DagTopper7 }
        .map { toViewState(it, stringProvider, this@toFeatureViewState, enabled, selectedFeatures) }
        .filter { it.ads.isNotEmpty() }
}

private fun toUpCallOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    selectedFeatures: Map<String, List<Feature2?>>
) = buildList {
    // UpCall is a one-time purchase, so it gets a single option with a one-off title.
    val option = findOption(
        partialAd,
        Feature2.UpCall::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingOneTime),
        selectedFeatures
    )
    option?.let { add(it) }
}

private fun toUrgencyOptions(
    partialAd: PartialAd,
    stringProvider: StringProvider,
    selectedFeatures: Map<String, List<Feature2?>>
) = buildList {
    // Urgency yields a single option titled with the three-day duration.
    val option = findOption(
        partialAd,
        Feature2.Urgency::class.java,
        stringProvider.getTranslatedString(R.string.featureOfferingDuration3Days),
        selectedFeatures
    )
    option?.let { add(it) }
}

/**
 * The price line is the translated "from" prefix followed by the cheapest fee among the ads; when
 * no ad sells the feature it shows zero. Such a row normally has no ads and is removed by the
 * caller.
 */
private fun toViewState(
    feature: Feature2,
    stringProvider: StringProvider,
    ads: List<PartialAd>,
    enabled: Boolean,
    selectedFeatures: Map<String, List<Feature2?>>
): ViewState =
    ViewState(
        feature.smallIconResId,
        stringProvider.getTranslatedString(feature.titleResId),
        stringProvider.getTranslatedString(feature.subTitleResId),
        stringProvider.getTranslatedString(R.string.genericRangeFrom) +
            PriceUtils.centsToEuroString(minPrice(ads, feature) ?: 0L),
        toAdStates(ads, stringProvider, feature, selectedFeatures),
        enabled
    )
