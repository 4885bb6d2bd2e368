/*
 * Pairs a list item's data model with a layout resource id.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import androidx.annotation.LayoutRes

data class AdapterItemWithLayoutId(
    val data: ItemDataModel,
    @LayoutRes
    val itemLayoutId: Int
)
