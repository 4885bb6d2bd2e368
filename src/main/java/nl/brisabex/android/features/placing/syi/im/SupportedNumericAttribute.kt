/*
 * Holds a numeric attribute as a key, its value as text and a unit.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class SupportedNumericAttribute(
    var key : String? = null,
    var value : String? = null,
    var unit : String? = null
) : Serializable
