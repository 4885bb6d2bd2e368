/*
 * Binds one selectable suggestion to a row whose root view shows the suggestion's lines and its
 * checked state.
 */
package com.evtetec.android.feature.address.input

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.address.databinding.AddressSuggestionItemBinding

class AddressSuggestionViewHolder(private val binding: AddressSuggestionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(selectableSuggestion: SelectableAddressSuggestion) = with(binding) {
        root.text = selectableSuggestion.lines
        // Set on every bind so that a recycled row never keeps another item's selection.
        root.isChecked = selectableSuggestion.selected
    }
}
