/*
 * Sealed list rows for package options: each row is either a package entry with icon, type,
 * dimension and price texts, or a size-text row.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

internal sealed class PackageOptionListItemModel {
    data class PackageItemModel(
        val iconResId: Int,
        val packageTypeText: String,
        val packageDimensionText: String,
        val priceText: String,
    ) : PackageOptionListItemModel()

    data class TextItemModel(
        val packageSizeText: String,
    ) : PackageOptionListItemModel()
}
