/*
 * Per-ad action entry with an optional name, location and button action, keyed by adIndex.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class ActionValuePageItem(
    val adIndex: Int,
    val name: String?,
    val location: String?,
    val buttonActionType: ButtonActionType?,
) : ComparePageItem() {
    /**
     * True if either name or location has text; buttonActionType is not considered.
     */
    fun hasInformationValues(): Boolean = !name.isNullOrEmpty() || !location.isNullOrEmpty()
}
