/*
 * Shows a list of review characteristics as toggleable rows and remembers which positions are
 * selected. A tap in a view holder comes back through onItemClicked. That call stores the state,
 * forwards it to the outer listener and rebinds the row. Binding reads the stored state, so
 * recycled views show the right selection. selectCharacteristics restores a saved selection.
 */
package nl.brisabex.android.reviews.submit

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.reviews.model.ReviewCharacteristic

class ReviewCharacteristicsAdapter(private val reviewCharacteristics: List<ReviewCharacteristic>,
                                   private val reviewCharacteristicClickListener: ReviewCharacteristicClickListener) : RecyclerView.Adapter<ReviewCharacteristicViewHolder>(), ReviewCharacteristicViewHolder.ItemClickListener {

    /**
     * Maps each position to its selected flag. A position never stored reads as false.
     */
    private val selectedCharacteristics = SparseBooleanArray()

    interface ReviewCharacteristicClickListener {
        fun onReviewCharacteristicClicked(reviewCharacteristic: ReviewCharacteristic, selected: Boolean)
    }

    override fun onBindViewHolder(holder: ReviewCharacteristicViewHolder, position: Int) {
        holder.characteristicTextView.text = reviewCharacteristics[position].text
        holder.characteristicTextView.isSelected = selectedCharacteristics.get(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewCharacteristicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReviewCharacteristicViewHolder(inflater.inflate(R.layout.review_characteristic, parent, false), this)
    }

    private fun updateCharacteristicsSelection(position: Int, selected: Boolean) {
        selectedCharacteristics.put(position, selected)
        reviewCharacteristicClickListener.onReviewCharacteristicClicked(reviewCharacteristics[position], selected)
    }

    override fun getItemCount(): Int {
        return reviewCharacteristics.size
    }

    /**
     * Returns stored positions whose flag is true, in ascending order. For example, entries
     * 0→false, 2→true, 5→true give [2, 5].
     */
    fun getSelectedCharacteristicIndices(): List<Int> {
        val list: MutableList<Int> = ArrayList()
        for (i in 0 until selectedCharacteristics.size()) {
            val position = selectedCharacteristics.keyAt(i)
            if (selectedCharacteristics[position]) list.add(position)
        }
        return list
    }

    override fun onItemClicked(position: Int, selected: Boolean) {
        updateCharacteristicsSelection(position, selected)
        // Rebinds the row so it matches the stored state.
        notifyItemChanged(position)
    }

    /**
     * First clears every position, then sets the given ones. The listener is called for each step.
     * Each index must be within the list, or the list lookup throws.
     */
    fun selectCharacteristics(selectedIndices: List<Int>) {
        for (i in 0 until reviewCharacteristics.size){
            updateCharacteristicsSelection(i,false)
        }
        for (i: Int in selectedIndices){
            updateCharacteristicsSelection(i,true)
        }
    }
}
