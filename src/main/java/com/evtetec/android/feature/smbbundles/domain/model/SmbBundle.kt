/*
 * Serializable bundle offer whose fields all default to null, so any may be absent; prices and
 * duration are plain Ints.
 */
package com.evtetec.android.feature.smbbundles.domain.model

import java.io.Serializable

data class SmbBundle(
    val bundleType: String? = null,
    val duration: Int? = null,
    val effectivePrice: Int? = null,
    val originalPrice: Int? = null,
    val activeForUser: Boolean? = null,
    val features: List<SmbBundleFeature>? = null
) : Serializable
