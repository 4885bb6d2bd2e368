/*
 * Pairs an attribute key identifier with an attribute value identifier, both plain strings.
 */
package nl.brisabex.android.bffapi.lrp

data class AttributeById(
    val attributeKeyId: String,
    val attributeValueId: String,
)
