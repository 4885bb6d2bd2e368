package com.evtetec.android.feature.myprofile.view

/**
 * Immutable input for the widget: whether it shows and which seller option is checked.
 */
data class NdfcDeclarationWidgetState(
    val visible: Boolean,
    val selection: Selection,
) {
    enum class Selection {
        NoSelection,
        PrivateSeller,
        BusinessSeller,
    }
}
