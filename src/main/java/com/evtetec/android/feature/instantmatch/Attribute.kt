/*
 * Serializable, mutable pair of an optional key and value key, both defaulting to null.
 */
package com.evtetec.android.feature.instantmatch

import java.io.Serializable

data class Attribute(var key: String? = null, var valueKey: String? = null) : Serializable
