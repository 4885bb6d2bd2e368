/*
 * Serializable, mutable pair of an attribute key and value key, both nullable.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class Attribute(var key: String? = null,
                     var valueKey: String? = null) : Serializable
