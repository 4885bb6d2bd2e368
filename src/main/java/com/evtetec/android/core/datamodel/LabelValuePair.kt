/*
 * Holds an optional label and value, both null by default, and is serializable.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class LabelValuePair(
    val label: String? = null,
    val value: String? = null,
) : Serializable
