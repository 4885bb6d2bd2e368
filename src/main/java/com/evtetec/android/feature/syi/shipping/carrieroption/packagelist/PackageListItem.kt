/*
 * Defines the two row kinds of the package list: a size-text row and a package row with icon URL,
 * type, dimensions and price texts.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

sealed class PackageListItem {
    data class TextItemModel(
        val packageSizeText: String,
    ) : PackageListItem()

    data class PackageItemModel(
        val iconUrl: String,
        val packageTypeText: String,
        val packageDimensionText: String,
        val priceText: String,
    ) : PackageListItem()
}
