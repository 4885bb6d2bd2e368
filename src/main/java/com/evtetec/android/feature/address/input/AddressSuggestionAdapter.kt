/*
 * Shows selectable address suggestions in a RecyclerView, and updates are diffed by
 * AddressSuggestionDiffCallback. Each row is bound by AddressSuggestionViewHolder, and a tap
 * passes that row's underlying suggestion to the callback.
 */
package com.evtetec.android.feature.address.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtetec.android.feature.address.databinding.AddressSuggestionItemBinding
import com.evtetec.android.feature.address.model.AddressSuggestion

class AddressSuggestionAdapter(private val onAddressSuggestionClicked: (AddressSuggestion) -> Unit) :
    ListAdapter<SelectableAddressSuggestion, AddressSuggestionViewHolder>(
        AddressSuggestionDiffCallback(),
    ) {

    override fun onBindViewHolder(holder: AddressSuggestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.setData(item)

        // Set again on every bind so that a recycled row reports its current item, not the one it
        // showed before.
        holder.itemView.setOnClickListener { onAddressSuggestionClicked(item.address) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSuggestionViewHolder {
        // Passing false for attachToRoot is required because RecyclerView attaches the row itself.
        val binding = AddressSuggestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AddressSuggestionViewHolder(binding)
    }
}
