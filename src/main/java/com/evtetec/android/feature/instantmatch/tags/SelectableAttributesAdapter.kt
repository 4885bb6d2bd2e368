/*
 * Shows attribute values as a single-choice list in a RecyclerView. The adapter keeps its own copy
 * of the attributes and tracks the chosen attribute and the view that shows it, and its view
 * holders read and write that state when binding and clicking. A click reports the position to the
 * listener, then moves the selected flag from the previous view to the clicked one. Initial keys
 * preselect a matching attribute only while nothing has been chosen.
 */
package com.evtetec.android.feature.instantmatch.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.instantmatch.SupportedAttributeValue
import unnamed.AttributeSelectionListener
import unnamed.R.Id
import unnamed.R.Layout

class SelectableAttributesAdapter(
    attributes: List<SupportedAttributeValue>?,
    private val initialSelectedAttributeKeys: List<String>?,
    val listener: AttributeSelectionListener? = null,
) : RecyclerView.Adapter<SelectableAttributesAdapter.SelectableAttributeViewHolder>() {
    private val _attributes = mutableListOf<SupportedAttributeValue>()
    val attributes get() = _attributes
    /**
     * Only the position is passed on; the attribute value itself is not sent to the listener.
     */
    private val onConditionClicked: (Int) -> Unit = { position: Int ->
        listener?.onAttributeSelected(position)
    }

    init {
        if (attributes != null) {
            _attributes.addAll(attributes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttributeViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(Layout.saleability_selectable_attribute, parent, false)
        return SelectableAttributeViewHolder(contactView, onConditionClicked)
    }

    /**
     * Recycled rows may since have been bound to another attribute, so onBind recomputes
     * isSelected rather than trusting this view.
     */
    private var lastSelectedView: View? = null

    /**
     * Matched by key, not position, so the selection survives onAttributesChanged if the same key
     * is still present.
     */
    private var selectedAttribute: SupportedAttributeValue? = null

    override fun onBindViewHolder(viewHolder: SelectableAttributeViewHolder, position: Int) {
        viewHolder.onBind(_attributes[position])
    }

    override fun getItemCount(): Int {
        return _attributes.size
    }

    /**
     * Replaces the whole list and rebinds every row. The selection is kept, so initial keys are
     * not reapplied.
     */
    fun onAttributesChanged(attributes: List<SupportedAttributeValue>) {
        _attributes.clear()
        _attributes.addAll(attributes)
        notifyDataSetChanged()
    }

    inner class SelectableAttributeViewHolder(itemView: View, private val onConditionClicked: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(Id.attributeText)!!

        init {
            itemView.setOnClickListener {
                val position = adapterPosition

                // NO_POSITION occurs while a row is being removed or before layout, and such
                // clicks are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    // The listener runs before the state updates, so during the callback
                    // selectedAttribute still holds the previous choice.
                    onConditionClicked.invoke(position)
                    selectedAttribute = _attributes[position]
                    // Clearing the old view before marking this one leaves exactly one row marked,
                    // even when the same row is clicked twice.
                    lastSelectedView?.isSelected = false
                    itemView.isSelected = true
                    lastSelectedView = itemView
                }
            }
        }

        fun onBind(attribute: SupportedAttributeValue) {
            textView.text = attribute.value
            // Recomputed on every bind because recycled views keep the flag from their previous
            // attribute; with selected key "b", only the row whose key is "b" is marked.
            itemView.isSelected = selectedAttribute != null && attribute.key == selectedAttribute?.key
            // Points lastSelectedView at the view now showing the selected row, so the next click
            // clears the right view.
            if (itemView.isSelected) lastSelectedView = itemView

            // Initial keys apply only until some attribute is selected. If several attributes match,
            // only the first one bound is marked.
            if (selectedAttribute == null) {
                // on creation
                if (initialSelectedAttributeKeys?.contains(attribute.key) == true) {
                    itemView.isSelected = true
                    lastSelectedView = itemView
                    selectedAttribute = attribute
                }
            }
        }
    }
}
