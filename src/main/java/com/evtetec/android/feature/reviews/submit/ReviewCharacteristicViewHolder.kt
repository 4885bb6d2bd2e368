package com.evtetec.android.feature.reviews.submit

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicBinding

@StabilityInferred(parameters = 0)
class ReviewCharacteristicViewHolder(
    binding: ReviewCharacteristicBinding,
    itemClickListener: ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    interface ItemClickListener {
        fun onItemClicked(
            position: Int,
            selected: Boolean,
        )
    }

    val characteristicTextView: TextView = binding.characteristicTextView

    init {
        characteristicTextView.setOnClickListener {
            // adapterPosition is NO_POSITION when the holder is not bound to an item, so those
            // clicks are ignored and no invalid index reaches the listener.
            if (adapterPosition > RecyclerView.NO_POSITION) {
                // The view's own selected flag is flipped first, so the listener receives the new
                // state rather than the old one.
                val isSelected = !characteristicTextView.isSelected
                characteristicTextView.isSelected = isSelected
                itemClickListener.onItemClicked(adapterPosition, isSelected)
            }
        }
    }
}
