/*
 * Defines the feature's A/B experiments, each constant carrying its remote label.
 */
package com.evtetec.android.feature.ndfc.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(override val label: String) : AbTest {
    NDFC_CHECK_AFTER_LOGIN_ON_SYI_CLICK("BNL23818"),
}
