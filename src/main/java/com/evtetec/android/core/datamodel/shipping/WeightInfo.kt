/*
 * Holds a weight range as integer min and max, both defaulting to zero.
 */
package com.evtetec.android.core.datamodel.shipping

import java.io.Serializable

data class WeightInfo(
    val min: Int = 0,
    val max: Int = 0,
) : Serializable
