/*
 * Groups car attributes under one key, icon and label; the attribute list defaults to empty.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class CarAttributeGroup(
    val key: String? = "",
    val icon: String? = "",
    val label: String? = "",
    val attributes: List<CarAttribute>? = emptyList()
) : Serializable
