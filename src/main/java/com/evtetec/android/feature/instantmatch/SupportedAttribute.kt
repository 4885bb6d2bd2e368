package com.evtetec.android.feature.instantmatch

import java.io.Serializable

/**
 * Attribute supported for the suggested match
 */
data class SupportedAttribute(
    var heading: String? = null, // E.g. Conditie
    var key: String? = null, // E.g. condition
    var value: String? = null, //  E.g. new_or_used_new
    var selectedKeys: List<String?>? = emptyList(),
    var values: List<SupportedAttributeValue>? = emptyList(),
) : Serializable
