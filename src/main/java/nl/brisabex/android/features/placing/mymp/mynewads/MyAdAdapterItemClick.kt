/*
 * Kinds of click a list row reports through AdapterClickListener.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

@Suppress("unused")
enum class MyAdAdapterItemClick {
    DeleteModeClick, AdClick, Collapse, Reserve, Extend, BuyFeatures, EmptyStateClick
}
