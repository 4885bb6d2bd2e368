/*
 * Shows a sideways-scrolling grid of picture URIs. The layout is inflated, and its RecyclerView
 * gets a two-row grid whose first cell spans both rows. An ImPicturesAdapter receives the URI list
 * and the listener. The widget keeps no copy of either; it reads and writes them through the
 * adapter.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
class ImPicturesWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * This block must stay above picturesView, because Kotlin runs initializers in declaration
     * order. Without the inflate first, findViewById finds nothing and the non-null property
     * throws.
     */
    init {
        inflate(context, R.layout.new_syi_pictures_layout, this)
    }

    private val picturesView: RecyclerView = findViewById(R.id.picturesRecycler)

    init {
        picturesView.setHasFixedSize(false)
        // With HORIZONTAL orientation the two spans are rows, so items fill columns two at a time.
        picturesView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false).apply {
            spanSizeLookup = PicturesSpanSizeLookup()
        }
        picturesView.adapter = ImPicturesAdapter()
    }

    /**
     * The adapter is read back from the view on every access, so the cast fails if anything
     * replaces the adapter set in init.
     */
    private val adapter: ImPicturesAdapter
        get() = picturesView.adapter as ImPicturesAdapter

    var listener: PicturesListener?
        get() = adapter.listener
        set(value) {
            adapter.listener = value
        }

    fun show(viewState: ViewState?) {
        // A null state sends an empty list, so the grid is cleared rather than keeping the old
        // pictures.
        val newPictures = viewState?.uris ?: emptyList()

        adapter.setPictures(newPictures)
    }

    fun show(
        viewState: ViewState?,
        listener: PicturesListener?,
    ) {
        show(viewState)
        // Passing a null listener here clears the one held by the adapter.
        adapter.listener = listener
    }

    // The first item takes both spans, every other item takes one.
    class PicturesSpanSizeLookup : SpanSizeLookup() {
        /**
         * Position 0 returns 2 and fills both rows. Positions 1 and 2 then share the next column,
         * and 3 and 4 the one after.
         */
        override fun getSpanSize(pos: Int): Int {
            return if (pos == 0) {
                2
            } else {
                1
            }
        }
    }

    data class ViewState(val uris: List<String>)
    interface PicturesListener {
        fun onAddPictureClick()
        fun onPictureRemoved(uri: String)
    }
}
