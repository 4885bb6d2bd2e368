/*
 * Immutable value pairing an ad URN with its reserved flag and category id.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class RyiState(
    val adUrn: String,
    val isReserved: Boolean,
    val adCategoryId: Int
)
