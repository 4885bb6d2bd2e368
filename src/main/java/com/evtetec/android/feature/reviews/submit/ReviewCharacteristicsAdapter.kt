/*
 * Binds a fixed list of review characteristics to toggleable rows and keeps which list positions
 * are selected in a SparseBooleanArray keyed by index. Row taps come back from each view holder
 * through onItemClicked, and selectCharacteristics restores a whole selection at once. Both paths
 * write through updateCharacteristicsSelection, which also reports each change to the outer click
 * listener. getSelectedCharacteristicIndices reads the same array back as a list of indices.
 */
package com.evtetec.android.feature.reviews.submit

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicBinding
import com.evtetec.android.feature.reviews.model.ReviewCharacteristic

@StabilityInferred(parameters = 0)
internal class ReviewCharacteristicsAdapter(
    private val reviewCharacteristics: List<ReviewCharacteristic>,
    private val reviewCharacteristicClickListener: ReviewCharacteristicClickListener,
) : RecyclerView.Adapter<ReviewCharacteristicViewHolder>(),
    ReviewCharacteristicViewHolder.ItemClickListener {
    interface ReviewCharacteristicClickListener {
        fun onReviewCharacteristicClicked(
            reviewCharacteristic: ReviewCharacteristic,
            selected: Boolean,
        )
    }

    /**
     * Maps a list position to its selected flag; positions never touched have no entry and bind as
     * unselected.
     */
    private val selectedCharacteristics = SparseBooleanArray()

    override fun onBindViewHolder(
        holder: ReviewCharacteristicViewHolder,
        position: Int,
    ) {
        holder.characteristicTextView.text = reviewCharacteristics[position].text
        holder.characteristicTextView.isSelected =
            selectedCharacteristics[position, false]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReviewCharacteristicViewHolder {
        val v = ReviewCharacteristicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewCharacteristicViewHolder(v, this)
    }

    override fun getItemCount(): Int = reviewCharacteristics.size

    /**
     * keyAt walks keys in ascending order and entries stored as false are skipped, so {0:true,
     * 2:false, 3:true} gives [0, 3].
     */
    fun getSelectedCharacteristicIndices(): MutableList<Int> {
        val character = mutableListOf<Int>()
        val size = selectedCharacteristics.size()
        for (i in 0 until size) {
            val key = selectedCharacteristics.keyAt(i)
            val selected = selectedCharacteristics[key]
            if (selected) {
                character.add(key)
            }
        }
        return character
    }

    override fun onItemClicked(
        position: Int,
        selected: Boolean,
    ) {
        updateCharacteristicsSelection(position, selected)
        // The holder has already flipped its own view, so rebinding keeps the row matching the
        // stored flag.
        notifyItemChanged(position)
    }

    fun selectCharacteristics(selectedIndices: List<Int>) {
        // Every index is first reported to the listener as false, even ones that end up selected,
        // and no notify call follows.
        for (index in reviewCharacteristics.indices) {
            updateCharacteristicsSelection(index, false)
        }
        for (index in selectedIndices) {
            updateCharacteristicsSelection(index, true)
        }
    }

    private fun updateCharacteristicsSelection(
        position: Int,
        selected: Boolean,
    ) {
        selectedCharacteristics.put(position, selected)
        // An index outside the list makes this lookup throw after the array entry has already been
        // written.
        reviewCharacteristicClickListener.onReviewCharacteristicClicked(reviewCharacteristics[position], selected)
    }
}
