/*
 * Shows a row of text tags with optional edit and barcode buttons, driven entirely by show(). A
 * caller passes a ViewState; show() toggles the container, creates the horizontal tag list on the
 * first call and pushes new tags into it afterwards, then sets button and empty-text visibility.
 * Taps on a tag, the edit button or the empty text all go to the listener's onTagsClicked, and the
 * barcode button goes to onBarcodeClicked.
 */
package com.evtetec.android.feature.instantmatch.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.SaleabilityTagsInfoBinding
import unnamed.TagClickListener as TagsAdapterListener
import com.evtetec.android.core.designsystem.utils.toVisibility

open class TagsInfoWidget : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    /**
     * Inflated and attached to this view at construction, so every view in the layout exists
     * before show() runs.
     */
    private val binding = SaleabilityTagsInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until the first non-null show(), which creates it.
     */
    var adapter: TagsAdapter? = null
    /**
     * Read at click time, so it can be set before or after show().
     */
    var listener: TagsInfoListener? = null

    /**
     * Runs once, on the first show() with a state, and also sets the horizontal layout manager for
     * the list.
     */
    private fun initAdapter(list: List<String>) {
        adapter = TagsAdapter(list, object : TagsAdapterListener {
            override fun onTagClicked() {
                // A tap on any tag is reported the same way as the edit button.
                listener?.onTagsClicked()
            }
        })
        binding.tagsRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.tagsRecyclerView.adapter = adapter
    }

    fun show(viewState: ViewState?) {
        // A null state only hides the container and leaves the adapter, list and click handlers as
        // they were.
        if (null == viewState) {
            binding.tagsContainer.visibility = View.GONE
            return
        }

        binding.tagsContainer.visibility = if (viewState.visible) View.VISIBLE else View.GONE

        // Later states reuse the same adapter and only hand it the new tag list.
        if (adapter == null) {
            initAdapter(viewState.tags)
        } else {
            adapter?.onTagsChanged(viewState.tags)
        }

        val empty = viewState.tags.isEmpty()

        binding.tagsEmptyText.visibility = empty.toVisibility()
        // An empty tag list shows the clickable empty text in place of the list.
        binding.tagsRecyclerView.visibility = (!empty).toVisibility()
        binding.editBtn.visibility = viewState.editable.toVisibility()
        binding.barcodeBtn.visibility = viewState.barcodeButtonVisible.toVisibility()
        // The divider only sits between the two buttons, so it needs both of them shown.
        binding.btnDivider.visibility = (viewState.editable && viewState.barcodeButtonVisible).toVisibility()

        binding.editBtn.setOnClickListener { listener?.onTagsClicked() }
        binding.barcodeBtn.setOnClickListener { listener?.onBarcodeClicked() }
        binding.tagsEmptyText.setOnClickListener { listener?.onTagsClicked() }
    }

    interface TagsInfoListener {
        fun onTagsClicked()
        fun onBarcodeClicked()
    }

    data class ViewState(
        val tags: List<String>,
        val visible: Boolean,
        val editable: Boolean,
        val barcodeButtonVisible: Boolean
    )

}
