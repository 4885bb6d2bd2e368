/*
 * Callback through which view holders report a click kind and position.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

interface AdapterClickListener {
    fun click(type: MyAdAdapterItemClick, position: Int)
}
