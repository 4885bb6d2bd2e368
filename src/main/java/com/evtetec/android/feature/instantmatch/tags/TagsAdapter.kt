/*
 * Lists text tags in a RecyclerView, holding its own mutable copy of the given list. onTagsChanged
 * replaces the tags wholesale and addTag appends one at a time. A click on any bound row notifies
 * the listener without saying which tag was clicked.
 */
package com.evtetec.android.feature.instantmatch.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R.id as Id
import nl.brisabex.android.R.layout as Layout
import unnamed.TagClickListener

class TagsAdapter(
    tags: List<String>,
    val listener: TagClickListener? = null,
) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {
    /**
     * Copy, so later changes to the caller's list do not reach the adapter.
     */
    private val _tags = tags.toMutableList()
    val tags get() = _tags
    private val onTagClicked: () -> Unit = {
        listener?.onTagClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(Layout.saleability_tag, parent, false)
        return TagViewHolder(contactView, onTagClicked)
    }

    override fun onBindViewHolder(viewHolder: TagViewHolder, position: Int) {
        viewHolder.onBind(_tags[position])
    }

    override fun getItemCount(): Int {
        return _tags.size
    }

    fun onTagsChanged(tags: List<String>) {
        _tags.clear()
        _tags.addAll(tags)
        notifyDataSetChanged()
    }

    fun addTag(tag: String) {
        _tags.add(tag)
        // The new tag is last, so only its index is announced; with 3 tags, addTag inserts at
        // index 3.
        notifyItemInserted(_tags.size - 1)
    }

    class TagViewHolder(itemView: View, onTagClicked: () -> Unit) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(Id.tagText)!!

        init {
            itemView.setOnClickListener {
                val position = adapterPosition

                // Clicks on a row that is being removed or not yet laid out are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onTagClicked.invoke()
                }
            }
        }

        fun onBind(label: String) {
            textView.text = label
        }
    }
}
