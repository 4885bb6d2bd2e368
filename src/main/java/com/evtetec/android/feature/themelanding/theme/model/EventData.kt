/*
 * Serializable holder of four nullable strings that each default to empty text.
 */
package com.evtetec.android.feature.themelanding.theme.model

import java.io.Serializable

class EventData(
    val eventType: String? = "",
    val category: String? = "",
    val action: String? = "",
    val label: String? = ""
) : Serializable
