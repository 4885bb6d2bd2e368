/*
 * Names the feature switches that ModuleConfig checks through isFeatureSwitchEnabled, each with
 * its label string.
 */
package com.evtetec.android.feature.vip.config

import com.evtetec.android.core.config.FeatureSwitch

internal enum class FeatureSwitches(override val label: String) : FeatureSwitch {

    /**
     * When this switch is enabled on the Mp tenant, isVipBuyNowButtonDisabled reports the button
     * as disabled.
     */
    INTERACTIONS_VIP_BUY_NOW_BUTTON("BNL27356-kill"),
    TNS_CAR_INSPECTION_SERVICE_ON_VIP_SWITCH("BNL17689"),
    ;
}
