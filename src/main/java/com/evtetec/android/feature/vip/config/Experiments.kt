/*
 * Each constant names an A/B experiment and carries its label string, and ModuleConfig passes
 * these constants to isInAbTest, in some cases together with the groups that count.
 */
package com.evtetec.android.feature.vip.config

import com.evtetec.android.core.config.Experiment

internal enum class Experiments(override val label: String) : Experiment {

    BUYERS_MAKE_CTA_RIGHTMOST_AND_PRIMARY_ON_REGULAR_VIP("BNL19941"),
    BUYERS_VIP_PUBMATIC_MIDDLE("BNL24764"),
    BUYERS_VIP_PUBMATIC_GALLERY("BNL24765"),
    BUYERS_VIP_PUBMATIC_DESCRIPTION("BNL24766"),
    BUYERS_ZALVIRIA_NON_CARS("BNL17694"),
    PLACING_CES_AD_PLACED("AUR13091"),
    FINDING_CES_ASQ_DONE("AUR13090"),
    RATING_SELECTION("BNL19632"),
    TNS_DAC7_SVIP_BANNER("BNL26494"),
    SHOW_BUY_IT_NOW_LABEL("BNL23915"),
    PLACING_CES_AD_SOLD("AUR13089"),
    ;
}
