package unnamed

import com.evtetec.android.core.datamodel.TargetingConfiguration

/**
 * Targeting data of a PubMatic banner request.
 */
class PubmaticTargeting(
    override val targetingConfiguration: TargetingConfiguration,
    override val locationProvider: LocationProvider,
) : AdditionalTargetingData
