/*
 * Serialisable category suggestion with attribute lists and an excluded flag; unlike the data
 * classes, it compares by identity.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

class SuggestedCategory(
    var id: Int? = null,
    var supportedAttributes: List<SupportedAttribute> = emptyList(),
    var selectedAttributes: List<SelectedAttribute> = emptyList(),
    var excluded: Boolean = false
) : Serializable
