package nl.brisabex.android.features.placing.mymp.mynewads

/**
 * State when attempting to move from the list of ads to the features / fees flows.
 */
data class MultiAdFeatureFeesTriggerState(
    val adUrn: String,
    val firstUserProfile: String?,
)
