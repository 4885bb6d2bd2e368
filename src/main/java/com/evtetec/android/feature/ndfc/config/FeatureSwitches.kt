package com.evtetec.android.feature.ndfc.config

import unnamed.BaseMarker2

enum class FeatureSwitches(override val label: String) : BaseMarker2 {
    /**
     * The label is the identifier exposed through BaseMarker2. Renaming the constant leaves it
     * unchanged.
     */
    IS_NO_KVK_LINK_KILL_SWITCH("BNL25956"),
}
