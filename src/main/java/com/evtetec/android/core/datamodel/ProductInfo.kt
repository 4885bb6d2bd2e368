/*
 * Serializable data holder for a product's title, description, optional barcode and two optional
 * integer ids, plus a list of nested attribute entries whose value key may be null.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class ProductInfo(
    val title: String,
    val description: String,
    val barcode: String?,
    val l1id: Int?,
    val l2id: Int?,
    val attrs: List<Attribute>
) : Serializable {

    data class Attribute(
        val key: String,
        val name: String,
        val type: String,
        val valueKey: String?,
        val valueName: String
    ) : Serializable
}
