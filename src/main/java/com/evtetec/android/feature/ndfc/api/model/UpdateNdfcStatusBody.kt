/*
 * Request body for the status update; the declaration status is non-null.
 */
package com.evtetec.android.feature.ndfc.api.model

data class UpdateNdfcStatusBody(
    val ndfcDeclarationStatus: String,
)
