/*
 * Bundles the sheet's title, its list of package rows and its footer button label into one
 * immutable value.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

data class CarrierOptionListUiModel(
    val titleText: String,
    val packageItems: List<PackageListItem>,
    val buttonText: String,
) {
    companion object {
        val EMPTY = CarrierOptionListUiModel("", emptyList(), "")
    }
}
