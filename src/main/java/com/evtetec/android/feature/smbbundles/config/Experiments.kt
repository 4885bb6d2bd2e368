/*
 * Declares A/B experiments as AbTest entries, each identified by its label string.
 */
package com.evtetec.android.feature.smbbundles.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(
    override val label: String,
) : AbTest {
    SELLERS_CES_BUNDLE_SOLD("BNL8436"),
}
