/*
 * Serializable pair of an optional package label and delivery method.
 */
package nl.brisabex.android.chat.systemmsg

import java.io.Serializable

class PackageType(
    var label: String? = null,
    var deliveryMethod: String? = null
) : Serializable
