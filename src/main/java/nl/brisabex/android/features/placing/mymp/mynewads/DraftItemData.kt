/*
 * Draft ad list item holding a partial ad and a selection flag.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import nl.brisabex.android.datamodel.PartialSyiAd

data class DraftItemData(
    var adData: PartialSyiAd,
    override var isSelected: Boolean,
) : ListItemDataModel
