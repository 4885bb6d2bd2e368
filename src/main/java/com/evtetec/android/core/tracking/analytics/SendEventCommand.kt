/*
 * Immutable, serializable analytics event with category, action, optional label, value and custom
 * dimensions.
 */
package com.evtetec.android.core.tracking.analytics

import java.io.Serializable

data class SendEventCommand @JvmOverloads constructor(
    val gaEventCategory: GAEventCategory,
    val action: String,
    val label: String?,
    val value: Int? = null,
    val customDimensions: Map<CustomDimension, String?> = emptyMap(),

) : Serializable {
    /**
     * Returns a copy; this instance stays unchanged.
     */
    fun withAction(action: String): SendEventCommand = this.copy(action = action)
}
