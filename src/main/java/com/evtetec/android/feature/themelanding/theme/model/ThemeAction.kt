/*
 * Data class grouping four nullable strings with an optional EventData list that defaults to null.
 */
package com.evtetec.android.feature.themelanding.theme.model

import java.io.Serializable

data class ThemeAction(
    val actionType: String? = "",
    val label: String? = "",
    val events: List<EventData>? = null,
    val link: String? = "",
    val linkType: String? = ""
) : Serializable
