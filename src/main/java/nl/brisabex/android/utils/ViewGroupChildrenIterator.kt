package nl.brisabex.android.utils

import android.view.View
import android.view.ViewGroup

/**
 * Read-only iterator over the direct children of a ViewGroup
 */
internal class ViewGroupChildrenIterator(val parent: ViewGroup) : Iterator<View> {
    /**
     * childCount is read on every hasNext, so adding or removing children mid-iteration shifts
     * which children are visited.
     */
    private var cursor = 0

    override fun hasNext(): Boolean = cursor < parent.childCount

    override fun next(): View = parent.getChildAt(cursor++)
}
