/*
 * Lists this feature's A/B experiments, each exposing a label through the AbTest interface.
 */
package nl.brisabex.android.features.homepage.config

import com.evtetec.android.core.config.Experiment as AbTest

enum class Experiments(override val label: String) : AbTest {
    NDFC_CHECK_AFTER_LOGIN_ON_SYI_CLICK(label = "BNL23818"),
}
