/*
 * Wraps the attribute filters attached to an ad search request.
 */
package nl.brisabex.android.nativead.model

class NativeAdSearchFilters(
    val attributes: List<NativeAdSearchAttribute>? = null
)
