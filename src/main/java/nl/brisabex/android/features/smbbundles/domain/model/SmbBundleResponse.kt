/*
 * The top-level bundle list. A missing list stays null rather than empty, and unlike its items
 * this type is not Serializable.
 */
package nl.brisabex.android.features.smbbundles.domain.model

data class SmbBundleResponse(
    val bundles: List<SmbBundle>? = null,
)
