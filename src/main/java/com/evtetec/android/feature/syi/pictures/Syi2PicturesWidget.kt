/*
 * Provides the form's pictures section: a four-column grid whose adapter holds the pictures, a
 * hint text above it, and an ItemTouchHelper for drag gestures. The top-level helpers serve drag
 * handling with drag flags, lift and drop animations for a cell, a typed adapter accessor, and a
 * list move that returns a reordered copy. Each call to show passes the new ViewState and listener
 * to both the adapter and the touch callback, so it can be called again whenever the state
 * changes.
 */
package com.evtetec.android.feature.syi.pictures

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import nl.brisabex.android.R
import org.koin.java.KoinJavaComponent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Combines all four movement bits, so a flag built from it lets an item move up, down, left and
 * right in the grid.
 */
private val ALL_DIRECTIONS = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END

/**
 * A drag action with zero direction bits, which leaves the item unable to move anywhere.
 */
internal val FLAG_NO_DIRECTIONS = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, 0)
internal val FLAG_ALL_DIRECTIONS =
    ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ALL_DIRECTIONS)

@Suppress("MagicNumber")
internal fun View.animateToDragging() {
    // Runs only from normal scale, so repeated calls while an item is already lifted do not
    // restart the animation.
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

/**
 * The cast fails if the grid holds any other adapter type.
 */
internal val RecyclerView.picturesAdapter
    get() = adapter as Syi2PicturesAdapter

/**
 * True when every given index lies in 0 until size; with no indexes passed it is true.
 */
private fun <T> List<T>.checkBounds(vararg indexes: Int): Boolean {
    for (index in indexes) {
        if (index < 0 || index >= size) return false
    }
    return true
}

/**
 * Returns the same list when either index is out of range, otherwise a copy: moving 0 to 2 in [a,
 * b, c, d] removes a to give [b, c, d], then inserts it at 2 to give [b, c, a, d].
 */
internal fun <T> List<T>.moveItem(from: Int, to: Int): List<T> {
    if (!checkBounds(from, to)) return this
    return toMutableList().apply {
        add(to, removeAt(from))
    }
}

/**
 * The form's pictures: a grid of picture slots (the adapter), the tip above it, and dragging to reorder
 * through [PictureItemTouchCallback].
 */
class Syi2PicturesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hintView: TextView by ViewDelegate.id(R.id.picturesHintView)
    private val recyclerView: RecyclerView by ViewDelegate.id(R.id.picturesRecycler)
    private val touchCallback = PictureItemTouchCallback()
    private val adapter = Syi2PicturesAdapter(KoinJavaComponent.get(ImageManager::class.java))

    /**
     * inflate must run first because the delegated views are looked up in the inflated layout.
     */
    init {
        inflate(context, R.layout.pictures_widget, this)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView)
    }

    fun show(viewState: ViewState, listener: PicturesListener?) {
        adapter.listener = listener
        touchCallback.listener = listener
        hintView.text = viewState.hintText
        // A null limit becomes one more than the current count, so 3 pictures give 4.
        adapter.setMaxImageCount(viewState.maxImageCount ?: viewState.pictures.size + 1)
        adapter.pictures = viewState.pictures
    }

    data class ViewState(
        val pictures: List<Picture>,
        val hintText: String,
        val maxImageCount: Int?,
    )

    interface PicturesListener {
        fun onAddPictureClick()

        fun onPictureClick(picture: Picture)

        fun onPicturesReordered(pictures: List<Picture>): Boolean

        fun onRemovePictureClick(picture: Picture)
    }
}
