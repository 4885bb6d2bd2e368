package com.evtetec.android.feature.instantmatch

import java.io.Serializable

/**
 * Selected attribute
 */
data class SelectedAttribute(
    var nameKey: String? = null, // E.g. condition
    var valueKey: String? = null, // E.g. new_or_used_new
) : Serializable
