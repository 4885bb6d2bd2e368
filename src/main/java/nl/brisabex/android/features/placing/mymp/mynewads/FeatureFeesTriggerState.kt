package nl.brisabex.android.features.placing.mymp.mynewads

import com.evtetec.android.core.datamodel.PartialAd

/**
 * State when attempting to move from a single ad to the features / fees flows.
 */
data class FeatureFeesTriggerState(
    val ad: PartialAd,
)
