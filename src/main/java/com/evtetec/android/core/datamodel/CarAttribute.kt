/*
 * Describes one car attribute with its key, icon, label, unit and values, and flags whether the
 * user provided it.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class CarAttribute(
    val key: String? = "",
    val icon: String? = null,
    val label: String? = "",
    val unit: String? = "",
    val values: List<String>? = emptyList(),
    val value: String? = "",
    val providedByUser: Boolean = false,
) : Serializable
