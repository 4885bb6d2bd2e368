/*
 * Serializable, mutable car description with title, price and logo URL, plus four attribute lists
 * that start empty but may be set to null.
 */
package com.evtetec.android.feature.instantmatch

import java.io.Serializable

data class CarDetails(
        var title: String? = null,
        var price: Long? = null,
        var logoUrl: String? = null,
        var attributes: List<Attribute>? = listOf(),
        var numericAttributes: List<NumericAttribute>? = listOf(),
        var supportedAttributes: List<SupportedAttribute>? = listOf(),
        var supportedNumericAttributes: List<SupportedNumericAttribute>? = listOf()
) : Serializable
