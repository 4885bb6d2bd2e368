/*
 * Enumerates the experiments for this feature, each exposing its label string through the
 * overridden label property of the imported Experiment interface.
 */
package com.evtetec.android.feature.syi.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(override val label: String) : AbTest {
    SHOW_SELF_SHIPPING_OPTION(label = "BNL20331"),
    BUY_IT_NOW(label = "BNL23915"),
    PACKAGE_TYPE_ON_SYI_WITH_SELF_SHIPPING(label = "BNL23459"),
    PLACING_BARCODES(label = "BARCODES_KILL_SWITCH"),
    INTEGRATED_SHIPPING_MANDATORY(label = "INTEGRATED_SHIPPING_MANDATORY"),
    INTEGRATED_SHIPPING_MANDATORY_WITH_SURVEY(label = "INTEGRATED_SHIPPING_MANDATORY_WITH_SURVEY")
}
