/*
 * Names the A/B experiments for navigation, each with the label string used to look it up.
 */
package com.evtetec.android.core.navigation.config

import com.evtetec.android.core.config.Experiment as AbTest

internal enum class Experiments(override val label: String) : AbTest {
    SUBMIT_REVIEWS_IN_COMPOSE("HZ4560"),
    REVIEWS_IN_COMPOSE("HZ4378"),
    ALERTS_CENTER_IN_COMPOSE("AlertsCenterInCompose"),
}
