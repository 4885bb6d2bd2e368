/*
 * Enumerates the feature switches for this feature, each overriding FeatureSwitch's label with its
 * own string.
 */
package com.evtetec.android.feature.syi.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    VERTICALS_FREEMIUM_SYI_ADDITIONAL_MESSAGE(label = "BNL7773"),
    PACKAGE_OPTIONS_ON_SYI_SCREEN(label = "PACKAGE_OPTIONS_ON_SYI_SCREEN"),
}
