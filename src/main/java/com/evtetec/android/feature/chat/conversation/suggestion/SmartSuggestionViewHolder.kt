package com.evtetec.android.feature.chat.conversation.suggestion

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.SmartSuggestionViewBinding

class SmartSuggestionViewHolder(
    binding: SmartSuggestionViewBinding,
    itemClickListener: ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    val suggestionTextView: TextView = binding.smartSuggestionView.apply {
        setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is unbound or being removed. Skipping
            // that value keeps the adapter from looking up an invalid index.
            if (adapterPosition > RecyclerView.NO_POSITION) {
                itemClickListener.onItemClicked(adapterPosition)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }
}
