/*
 * Response body whose declaration status may be null, defaulting to null.
 */
package com.evtetec.android.feature.ndfc.api.model

data class NdfcStatusResponseBody(
    val ndfcDeclarationStatus: String? = null,
)
