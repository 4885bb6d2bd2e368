/*
 * Lists A/B experiments, each giving its label through the Experiment interface.
 */
package com.evtetec.android.feature.compare.feature.config

import com.evtetec.android.core.config.Experiment as AbTest

internal enum class Experiments(override val label: String) : AbTest {
    BUYERS_COMPARE_ZALVIRIA("BNL15760"),
}
