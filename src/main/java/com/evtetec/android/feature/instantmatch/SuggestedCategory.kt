package com.evtetec.android.feature.instantmatch

import java.io.Serializable

/**
 * Category that is suggested for the item
 */
class SuggestedCategory(
    var id: Int? = null,
    var supportedAttributes: List<SupportedAttribute> = emptyList(),
    var selectedAttributes: List<SelectedAttribute> = emptyList(),
    var hasBarcodeSupport: Boolean? = null,
    var excluded: Boolean = false,
) : Serializable
