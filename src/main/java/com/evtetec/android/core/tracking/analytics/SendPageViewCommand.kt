/*
 * Immutable, serializable page view; both add methods return copies with merged dimensions instead
 * of changing this instance.
 */
package com.evtetec.android.core.tracking.analytics

import java.io.Serializable

data class SendPageViewCommand(
    val url: String,
    val pageType: AnalyticsPageType,
    val customDimensions: Map<CustomDimension, String?> = emptyMap(),
    val breadcrumb: String? = null,

) : Serializable {
    /**
     * On a duplicate key the new value wins, e.g. adding (d, "b") to {d="a"} gives {d="b"}.
     */
    fun addCustomDimension(customDimension: CustomDimension, value: String?): SendPageViewCommand =
        this.copy(customDimensions = customDimensions + (customDimension to value))

    /**
     * Keys in newCustomDimensions override existing ones.
     */
    fun addCustomDimensions(newCustomDimensions: Map<CustomDimension, String?>) =
        this.copy(customDimensions = customDimensions + newCustomDimensions)
}
