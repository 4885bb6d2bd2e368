/*
 * Serializable entry in a bundle's feature list, holding only a nullable feature type.
 */
package com.evtetec.android.feature.smbbundles.domain.model

import java.io.Serializable

data class SmbBundleFeature(
    val featureType: String? = null
) : Serializable
