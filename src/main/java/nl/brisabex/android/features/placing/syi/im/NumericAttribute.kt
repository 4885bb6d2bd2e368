/*
 * Serialisable key with an optional integer value, both mutable and nullable.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class NumericAttribute(var key: String? = null, var value: Int? = null) : Serializable
