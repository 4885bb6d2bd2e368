package unnamed

import com.evtetec.android.core.datamodel.TargetingConfiguration

/**
 * What a banner request is targeted with besides its ad unit: the page's targeting and where the
 * device location comes from.
 */
interface AdditionalTargetingData {
    val targetingConfiguration: TargetingConfiguration
    val locationProvider: LocationProvider
}
