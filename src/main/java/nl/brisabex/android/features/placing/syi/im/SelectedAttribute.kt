/*
 * Serialisable, mutable pair of a name key and a value key.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class SelectedAttribute(
    var nameKey: String? = null,
    var valueKey: String? = null
) : Serializable
