package com.evtetec.android.feature.address.input

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by the suggestion they show, so a selection change rebinds the row in place.
 */
class AddressSuggestionDiffCallback : DiffUtil.ItemCallback<SelectableAddressSuggestion>() {
    override fun areContentsTheSame(oldItem: SelectableAddressSuggestion, newItem: SelectableAddressSuggestion): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SelectableAddressSuggestion, newItem: SelectableAddressSuggestion): Boolean {
        return oldItem.address == newItem.address
    }
}
