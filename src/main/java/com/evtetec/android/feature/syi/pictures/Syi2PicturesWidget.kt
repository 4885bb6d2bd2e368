package com.evtetec.android.feature.syi.pictures

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

private val ALL_DIRECTIONS = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END

/**
 * Drag action with no allowed directions, so the item cannot be moved.
 */
internal val FLAG_NO_DIRECTIONS = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, 0)
internal val FLAG_ALL_DIRECTIONS =
    ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ALL_DIRECTIONS)

@Suppress("MagicNumber")
internal fun View.animateToDragging() {
    // Only starts from the unscaled state, so repeated drag callbacks do not restart the lift
    // animation while the view is already scaled up.
    if (scaleX == 1.0f) {
        animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .rotation(10.0f)
            .setDuration(80L)
            .start()
    }
}

internal fun View.animateToNormal() {
    animate()
        .scaleX(1.0f)
        .scaleY(1.0f)
        .rotation(0.0f)
        .setDuration(80L)
        .start()
}

internal val RecyclerView.picturesAdapter
    get() = adapter as Syi2PicturesAdapter

private fun <T> List<T>.checkBounds(vararg indexes: Int): Boolean {
    for (index in indexes) {
        if (index < 0 || index >= size) return false
    }
    return true
}

internal fun <T> List<T>.moveItem(from: Int, to: Int): List<T> {
    // Either index being out of range returns the same list unchanged rather than throwing.
    if (!checkBounds(from, to)) return this
    return toMutableList().apply {
        // The item is removed before it is inserted, so "to" indexes the shortened list: [a, b, c]
        // moving 0 to 2 gives [b, c, a].
        add(to, removeAt(from))
    }
}
