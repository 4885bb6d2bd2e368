/*
 * Bundles an attribute's heading, key and value with its selected keys and list of possible
 * values, all nullable and Serializable.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class SupportedAttribute(
    var heading : String? = null,
    var key : String? = null,
    var value : String? = null,
    var selectedKeys : List<String>? = emptyList(),
    var values : List<SupportedAttributeValue>? = emptyList()
) : Serializable
