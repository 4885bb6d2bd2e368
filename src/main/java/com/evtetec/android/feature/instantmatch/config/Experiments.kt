/*
 * Enumerates this feature's A/B experiments, each exposing its label string through the AbTest
 * interface.
 */
package com.evtetec.android.feature.instantmatch.config

import com.evtetec.android.core.config.Experiment as AbTest

internal enum class Experiments(
    override val label: String,
) : AbTest {
    PLACING_IM_CATEGORIES("AUR11129"),
    PLACING_IM_EXCLUDED_CATEGORIES("AUR10188"),
    PLACING_BARCODES("BARCODES_KILL_SWITCH"),
}
