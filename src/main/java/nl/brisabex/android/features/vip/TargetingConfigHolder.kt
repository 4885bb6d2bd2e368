package nl.brisabex.android.features.vip

import com.evtetec.android.core.datamodel.TargetingConfiguration

/**
 * The targeting configurations of one display-targeting response.
 */
class TargetingConfigHolder {
    var targetingConfigurations: List<TargetingConfiguration>? = null
}
