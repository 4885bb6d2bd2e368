/*
 * One bundle offer. Each field is nullable and defaults to null, so absent data yields nulls
 * rather than zeros or empty lists.
 */
package nl.brisabex.android.features.smbbundles.domain.model

import java.io.Serializable

data class SmbBundle(
    val bundleType: String? = null,
    val duration: Int? = null,
    val effectivePrice: Int? = null,
    val originalPrice: Int? = null,
    val activeForUser: Boolean? = null,
    val features: List<SmbBundleFeature>? = null,
) : Serializable
