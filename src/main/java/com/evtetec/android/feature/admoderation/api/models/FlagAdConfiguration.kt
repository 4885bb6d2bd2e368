/*
 * Holds one flag reason's settings. It reports whether picking that reason needs further detail,
 * meaning custom text or a non-empty subreason list.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class FlagAdConfiguration @JvmOverloads constructor(
    var id: Int = 0,
    var name: String? = null,
    var customTextRequired: Boolean = false,
    var moreInfoUrl: String? = null,
    var subtext: String? = null,
    var subreasonIds: List<Int>? = null,
) : Serializable {
    fun hasFlagDetails(): Boolean {
        return customTextRequired || hasSubreasons()
    }

    fun hasSubreasons(): Boolean {
        // A null subreasonIds list and an empty one both give false.
        return (subreasonIds?.isNotEmpty()) ?: false
    }
}
