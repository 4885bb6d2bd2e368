/*
 * Hosts the picture grid. On construction it inflates its layout and sets up a horizontal two-row
 * grid in which the first cell spans both rows, then attaches a new ImPicturesAdapter. show()
 * hands the picture names to that adapter. The listener accessors read and write the adapter's
 * field, so the adapter is where the listener is stored.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class ImPicturesWidget : FrameLayout {

    data class ViewState(val uris: List<String>)

    interface Listener {
        fun onAddPictureClick()
        fun onPictureRemoved(uri: String)
    }

    private val picturesView: RecyclerView

    /**
     * The cast relies on the adapter set in the constructor still being an ImPicturesAdapter; any
     * other adapter makes it throw ClassCastException.
     */
    private val adapter get() = picturesView.adapter as ImPicturesAdapter

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * The four-argument constructor repeats this setup, so changes must be made in both places.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.new_syi_pictures_layout, this)

        picturesView = findViewById(R.id.picturesRecycler)
        picturesView.setHasFixedSize(false)
        // With HORIZONTAL orientation, the span count 2 gives two rows that scroll sideways.
        // Position 0 takes both rows, so positions 1 and 2 stack in the next column.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(position == 0) 2 else 1
                }
            }
        }
        picturesView.layoutManager = layoutManager as RecyclerView.LayoutManager
        picturesView.adapter = ImPicturesAdapter()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.new_syi_pictures_layout, this)

        picturesView = findViewById(R.id.picturesRecycler)
        picturesView.setHasFixedSize(false)
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(position == 0) 2 else 1
                }
            }
        }
        picturesView.layoutManager = layoutManager as RecyclerView.LayoutManager
        picturesView.adapter = ImPicturesAdapter()
    }

    fun show(state: ViewState?) {
        // A null state becomes an empty list, which leaves 24 placeholders, with the add marker on
        // the first cell.
        adapter.setPictures(state?.uris ?: emptyList())
    }

    /**
     * Reads the adapter's field directly, so it always matches what the adapter will call.
     */
    fun getListener(): Listener? = adapter.listener

    fun setListener(listener: Listener?) {
        adapter.listener = listener
    }
}
