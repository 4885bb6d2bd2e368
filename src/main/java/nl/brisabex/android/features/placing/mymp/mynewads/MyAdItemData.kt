/*
 * Pairs one ad with the row's mutable selection flag.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import com.evtetec.android.core.datamodel.PartialAd

data class MyAdItemData(
    var adData: PartialAd,
    override var isSelected: Boolean
): ListItemDataModel
