/*
 * Item data with a mutable selection flag, implemented by DraftItemData.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

interface ListItemDataModel : ItemDataModel {
    var isSelected: Boolean
}
