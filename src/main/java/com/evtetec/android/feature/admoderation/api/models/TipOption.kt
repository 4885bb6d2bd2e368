/*
 * Describes one reason option; options form a tree, since subReasons can hold further TipOption
 * values, or be null for a leaf.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class TipOption(
    val key: String = "",
    val name: String = "",
    val userMessageRequired: Boolean = false,
    val isDsa: Boolean = false,
    val subText: String? = null,
    val moreInfoUrl: String? = null,
    val subReasons: List<TipOption>? = null,
) : Serializable {
    companion object {
        const val VERO_REASON_KEY = "INFRINGEMENT_NOTIFICATION"
    }
}
