/*
 * Holds a car's logo URL, mutable after creation, and brand name.
 */
package com.evtetec.android.feature.instantmatch

data class CarData(
    var logoUrl: String? = null,
    val brandName: String? = null,
)
