/*
 * Lists the A/B experiments this module checks, each with its label string.
 */
package com.evtetec.android.feature.shipping.config

import com.evtetec.android.core.config.Experiment

internal enum class Experiments(override val label: String) : Experiment {
    INTERACTIONS_SHIPPING_PRICE(label = "BNL18549")
}
