/*
 * Once the RecyclerView has been laid out with a nonzero width, applies the activity's selected
 * view index and column width to its adapter.
 */
package nl.brisabex.android.activity.search

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class ColumnLayoutListener(private val recyclerView: RecyclerView, private val activity: LrpActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (recyclerView.getWidth() > 0) {
            // Unregistering here makes the update run once; passes with zero width leave the
            // listener registered for the next layout.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            val adapter = activity.recyclerAdapter
            adapter?.setVisualisation(activity.selectedViewButtonIndex, activity.columnWidth)
        }
    }
}
