/*
 * Turns a Features model into one Feature2 per subclass, in a fixed order. Each private builder
 * reads the same feature from four optional groups: originalFeatureFees, featureFees,
 * activeFeatures and featuresForSale. A missing group or field gives fee 0 or a false flag, so the
 * result has eight entries even when Features is mostly empty. JvmName names the Java facade class
 * Feature2Kt.
 */
@file:JvmName("Feature2Kt")

package nl.brisabex.android.features.placing.core.adfeatures

import com.evtetec.android.core.datamodel.Features

/**
 * The order is the three top-ad durations, then up call, urgency, etalage, extra images and
 * booster. A mutable list is built but only exposed as List.
 */
fun fromFeatures(features: Features): List<Feature2> =
    mutableListOf(
        dagTopper1(features),
        dagTopper3(features),
        dagTopper7(features),
        upCall(features),
        urgency(features),
        etalage(features),
        extraImagesSnippet(features),
        booster(features)
    )

/**
 * The fee field is spelled dagtopperFeeInCents while the flag fields are dagTopper. The "== true"
 * check turns a null flag into false; for example, if featureFees is null and the original fee is
 * 250, the result is originalFee 250 and fee 0.
 */
private fun dagTopper1(features: Features): Feature2 = Feature2.DagTopper1(
    // missing fees default to 0
    originalFee = features.originalFeatureFees?.dagtopperFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.dagtopperFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.dagTopper == true,
    isForSale = features.featuresForSale?.dagTopper == true
)

/**
 * Reads the dagTopper3Days fields, with the same null defaults as dagTopper1.
 */
private fun dagTopper3(features: Features): Feature2 = Feature2.DagTopper3(
    originalFee = features.originalFeatureFees?.dagTopper3DaysFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.dagTopper3DaysFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.dagTopper3Days == true,
    isForSale = features.featuresForSale?.dagTopper3Days == true
)

/**
 * Reads the dagTopper7Days fields, with the same null defaults as dagTopper1.
 */
private fun dagTopper7(features: Features): Feature2 = Feature2.DagTopper7(
    originalFee = features.originalFeatureFees?.dagTopper7DaysFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.dagTopper7DaysFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.dagTopper7Days == true,
    isForSale = features.featuresForSale?.dagTopper7Days == true
)

/**
 * The fee field is upcallFeeInCents while the flags are upCall.
 */
private fun upCall(features: Features): Feature2 = Feature2.UpCall(
    originalFee = features.originalFeatureFees?.upcallFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.upcallFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.upCall == true,
    isForSale = features.featuresForSale?.upCall == true
)

/**
 * Reads the urgency fields, with the same null defaults as dagTopper1.
 */
private fun urgency(features: Features): Feature2 = Feature2.Urgency(
    originalFee = features.originalFeatureFees?.urgencyFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.urgencyFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.urgency == true,
    isForSale = features.featuresForSale?.urgency == true
)

/**
 * Reads the etalage fields, with the same null defaults as dagTopper1.
 */
private fun etalage(features: Features): Feature2 = Feature2.Etalage(
    originalFee = features.originalFeatureFees?.etalageFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.etalageFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.etalage == true,
    isForSale = features.featuresForSale?.etalage == true
)

/**
 * Reads the extraImagesSnippet fields, with the same null defaults as dagTopper1.
 */
private fun extraImagesSnippet(features: Features): Feature2 = Feature2.ExtraImagesSnippet(
    originalFee = features.originalFeatureFees?.extraImagesSnippetFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.extraImagesSnippetFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.extraImagesSnippet == true,
    isForSale = features.featuresForSale?.extraImagesSnippet == true
)

/**
 * Reads the advertisementBooster fields into the Booster subclass.
 */
private fun booster(features: Features): Feature2 = Feature2.Booster(
    originalFee = features.originalFeatureFees?.advertisementBoosterFeeInCents?.toLong() ?: 0,
    fee = features.featureFees?.advertisementBoosterFeeInCents?.toLong() ?: 0,
    isActive = features.activeFeatures?.advertisementBooster == true,
    isForSale = features.featuresForSale?.advertisementBooster == true
)
