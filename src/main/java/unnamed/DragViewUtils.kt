/*
 * Provides drag-and-drop helpers for a pictures RecyclerView: lift and restore animations for the
 * dragged view, ItemTouchHelper drag flags for all directions or none, an adapter cast and an
 * immutable reorder of a list. The JvmName annotation exposes these to Java as static members of
 * DragViewUtils.
 */
@file:JvmName("DragViewUtils")

package unnamed

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.syi.pictures.Syi2PicturesAdapter

/**
 * Animates only when scaleX is exactly 1, so a view that is already lifted is not restarted. The
 * lift grows the view by 10% and tilts it 10 degrees over 80 ms.
 */
internal fun View.animateToDragging() {
    if (this.scaleX == 1f) {
        animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .rotation(10f)
            .setDuration(80)
            .start()
    }
}

/**
 * Runs unconditionally, reversing the lift back to scale 1 and rotation 0.
 */
internal fun View.animateToNormal() {
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .rotation(0f)
        .setDuration(80)
        .start()
}

private const val ALL_DIRECTIONS = ItemTouchHelper.START or ItemTouchHelper.END or ItemTouchHelper.UP or ItemTouchHelper.DOWN

@JvmField internal val FLAG_ALL_DIRECTIONS = ItemTouchHelper.Callback.makeFlag(
    ItemTouchHelper.ACTION_STATE_DRAG,
    ALL_DIRECTIONS,
)

/**
 * Keeps the drag action but with an empty direction mask, so the item cannot move.
 */
@JvmField internal val FLAG_NO_DIRECTIONS = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, 0)

/**
 * The cast throws if the adapter is null or of another type.
 */
internal fun RecyclerView.getPicturesAdapter(): Syi2PicturesAdapter = adapter as Syi2PicturesAdapter

/**
 * Returns a new list with the element moved, or the list itself when either position is out of
 * range. For example, [a,b,c,d] with moveItem(0,2): removeAt(0) yields a and leaves [b,c,d], and
 * inserting at 2 gives [b,c,a,d].
 */
internal fun <T> List<T>.moveItem(
    fromPosition: Int,
    toPosition: Int,
): List<T> {
    if (!checkBounds(fromPosition, toPosition)) return this

    return toMutableList().apply {
        add(
            toPosition,
            removeAt(fromPosition),
        )
    }
}

/**
 * True only when every position lies in indices. On an empty list this is always false.
 */
private fun List<*>.checkBounds(vararg positions: Int): Boolean = positions.any {
    it !in indices
}.not()
