package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * @property type The type of the trust indicator
 */
data class TrustIndicator(
    val tooltip: String? = null,
    val label: String? = null,
    val type: String? = null,
) : Serializable
