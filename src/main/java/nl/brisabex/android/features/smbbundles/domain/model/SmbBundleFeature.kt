/*
 * A single bundle feature, kept Serializable so SmbBundle's features list can be serialized too.
 */
package nl.brisabex.android.features.smbbundles.domain.model

import java.io.Serializable

data class SmbBundleFeature(
    val featureType: String? = null,
) : Serializable
