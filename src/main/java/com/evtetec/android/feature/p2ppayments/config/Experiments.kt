/*
 * Lists this module's A/B experiments, each with its remote label.
 */
package com.evtetec.android.feature.p2ppayments.config

import com.evtetec.android.core.config.Experiment

internal enum class Experiments(override val label: String) : Experiment {
    SHIPPING_AWARENESS_ABC("BNL20807"),
}
