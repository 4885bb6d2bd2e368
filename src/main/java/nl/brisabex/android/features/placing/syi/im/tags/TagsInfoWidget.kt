/*
 * Displays a horizontally scrolling list of tag strings, with an empty-state text and an optional
 * edit icon, inside an inflated layout. Callers drive it through show(). The first non-null state
 * builds the TagsAdapter, and later states push their tag lists into that same adapter. Taps on a
 * tag, the edit icon or the empty text all go to the single Listener.onTagsClicked callback. The
 * listener is read at click time, so it may be set after show().
 */
package nl.brisabex.android.features.placing.syi.im.tags

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R

open class TagsInfoWidget : FrameLayout {

    interface Listener {
        fun onTagsClicked()
    }

    /**
     * Stays null until the first non-null show(). That null is what makes show() build the adapter
     * instead of updating it.
     */
    var adapter: TagsAdapter? = null
    var listener: Listener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.saleability_tags_info, this)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.saleability_tags_info, this)
    }

    /**
     * Runs only once. It creates the adapter with a TagsListener that forwards tag taps to
     * listener, then attaches it to the recycler with a horizontal linear layout.
     */
    private fun initAdapter(tags: List<String>) {
        adapter = TagsAdapter(tags, object : TagsListener {
            override fun onTagClicked() {
                listener?.onTagsClicked()
            }
        })

        findViewById<RecyclerView>(R.id.tagsRecyclerView).run {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            // The qualified this is required because, inside run, a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@TagsInfoWidget.adapter
        }
    }

    /**
     * @param[viewState] The view state, if it is null - hide everything
     */
    fun show(viewState: ViewState?) {
        if (viewState == null) {
            findViewById<LinearLayout>(R.id.tagsContainer).isVisible = false
            return
        }

        // When visible is false the container is hidden, but the adapter and child views are still
        // updated below, so they are current when it shows again.
        findViewById<LinearLayout>(R.id.tagsContainer).isVisible = viewState.visible

        // Init tags adapter on the first show
        if (adapter == null) {
            initAdapter(viewState.tags)
        } else {
            // Otherwise update the existing adapter
            adapter?.onTagsChanged(viewState.tags)
        }

        // Show tags block if there are some tags
        val tagsAreEmpty = viewState.tags.isEmpty()
        // With tags = [] the empty text shows and the recycler is gone; with ["red"] it is the
        // reverse, so only one of the two is displayed.
        findViewById<TextView>(R.id.tagsEmptyText).isVisible = tagsAreEmpty
        findViewById<RecyclerView>(R.id.tagsRecyclerView).isGone = tagsAreEmpty

        // Show edit icon if editable
        findViewById<ImageView>(R.id.editBtn).isVisible = viewState.editable

        // These listeners are set again on every show, and each setOnClickListener replaces the
        // previous one rather than adding another.
        findViewById<ImageView>(R.id.editBtn).setOnClickListener { listener?.onTagsClicked() }
        findViewById<TextView>(R.id.tagsEmptyText).setOnClickListener { listener?.onTagsClicked() }
    }

    data class ViewState(
        val tags: List<String>,
        val visible: Boolean,
        val editable: Boolean
    )
}
