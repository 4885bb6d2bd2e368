package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration

/**
 * A null configuration list gives an empty map, so configurations is never null.
 */
class TargetingResultEvent(
    val adUrn: String? = null,
    targetingConfigurations: List<TargetingConfiguration>? = null,
) : MpEvent() {
    // Configurations keyed by their banner position; a later entry replaces an earlier one with the same position
    val configurations: HashMap<BannerTargetingPosition, TargetingConfiguration> =
        HashMap((targetingConfigurations ?: listOf()).associateBy { it.position })
}
