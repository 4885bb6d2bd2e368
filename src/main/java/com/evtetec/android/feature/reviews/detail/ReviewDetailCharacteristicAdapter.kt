/*
 * Shows a review's characteristics as chips, with positive ones first. When there are more than
 * three, it adds an indicator row that switches between a three-chip preview and the full list.
 * The chipsExpandState field decides the item count, the indicator's position, and its label and
 * icon. Clicking the indicator flips the state, redraws the list and reports the new state with
 * parentPosition to the constructor's listener.
 */
package com.evtetec.android.feature.reviews.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.reviews.model.ReviewCharacteristic

import unnamed.ExpandCollapseChipListener
import nl.brisabex.android.R as IconResources
import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicBinding
import unnamed.ReviewExpandCollapseBinding
import nl.brisabex.android.R as TextResources
/**
 * Property initializers run in declaration order, so reviewCharacteristics must stay above
 * chipsExpandState, whose initializer reads it.
 */
class ReviewDetailCharacteristicAdapter(
    reviewCharacteristicList: List<ReviewCharacteristic>,
    private val parentPosition: Int,
    private val reviewCharacteristicsExpandListener: ExpandCollapseListener,
    isExpanded: Boolean,
) : RecyclerView.Adapter<ReviewDetailCharacteristicAdapter.ReviewViewHolder>(), ExpandCollapseChipListener {

    // Positive characteristics first, followed by the negative ones
    private val reviewCharacteristics =
        reviewCharacteristicList.filter { it.isPositive } +
            reviewCharacteristicList.filter { !it.isPositive }

    // COLLAPSE means all chips are shown and the indicator offers to collapse them
    private var chipsExpandState: ChipsExpandState =
        if (shouldShowExpandCollapseIndicator()) {
            // An expanded start maps to COLLAPSE: all chips plus a "less" indicator. With three or
            // fewer characteristics, isExpanded is ignored.
            if (isExpanded) ChipsExpandState.COLLAPSE else ChipsExpandState.EXPAND
        } else {
            ChipsExpandState.NONE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.VIEW_TYPE_CHARACTERISTIC.type ->
                ChipViewHolder(ReviewCharacteristicBinding.inflate(layoutInflater, parent, false))
            // The adapter itself is the click target, so indicator clicks reach
            // onExpandCollapseChipClicked.
            ViewType.VIEW_TYPE_EXPAND_COLLAPSE.type ->
                ExpandCollapseViewHolder(ReviewExpandCollapseBinding.inflate(layoutInflater, parent, false), this)
            else ->
                ChipViewHolder(ReviewCharacteristicBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        when (holder) {
            is ChipViewHolder -> setChipViewHolder(holder, position)
            is ExpandCollapseViewHolder -> setExpandCollapseViewHolder(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isExpandCollapsePosition(position)) {
            ViewType.VIEW_TYPE_EXPAND_COLLAPSE.type
        } else {
            ViewType.VIEW_TYPE_CHARACTERISTIC.type
        }
    }

    /**
     * Example with 5 characteristics: EXPAND gives 4 rows (three chips, indicator at position 3)
     * and COLLAPSE gives 6 rows (indicator at position 5). With 2 characteristics the state is
     * NONE, giving 2 rows.
     */
    override fun getItemCount() = when (chipsExpandState) {
        ChipsExpandState.NONE -> reviewCharacteristics.count()
        ChipsExpandState.EXPAND -> CHIPS_PREVIEW_COUNT + 1
        ChipsExpandState.COLLAPSE -> reviewCharacteristics.count() + 1
    }

    override fun onExpandCollapseChipClicked() {
        chipsExpandState = when (chipsExpandState) {
            ChipsExpandState.EXPAND -> ChipsExpandState.COLLAPSE
            ChipsExpandState.COLLAPSE -> ChipsExpandState.EXPAND
            else -> chipsExpandState
        }
        // A full refresh is needed because both the item count and the indicator's position
        // change.
        notifyDataSetChanged()
        // Runs after the switch, so the listener receives the new state.
        reviewCharacteristicsExpandListener.onExpandCollapseChipClicked(parentPosition, chipsExpandState)
    }

    /**
     * Reads the state back from itemCount. NONE means at most three rows, EXPAND exactly four, and
     * COLLAPSE at least five, since COLLAPSE needs four or more characteristics.
     */
    private fun getChipsExpandState() =
        when {
            itemCount <= CHIPS_PREVIEW_COUNT -> ChipsExpandState.NONE
            itemCount == CHIPS_PREVIEW_COUNT + 1 -> ChipsExpandState.EXPAND
            else -> ChipsExpandState.COLLAPSE
        }

    /**
     * The indicator is always the last row.
     */
    private fun isExpandCollapsePosition(position: Int) = when (chipsExpandState) {
        ChipsExpandState.NONE -> false
        ChipsExpandState.EXPAND -> position == CHIPS_PREVIEW_COUNT
        ChipsExpandState.COLLAPSE -> position == reviewCharacteristics.count()
    }

    private fun shouldShowExpandCollapseIndicator() = reviewCharacteristics.count() > CHIPS_PREVIEW_COUNT

    private fun setChipViewHolder(holder: ChipViewHolder, position: Int) {
        holder.chipTextView.text = reviewCharacteristics[position].text
        // Negative characteristics are shown with the text view disabled.
        holder.chipTextView.isEnabled = reviewCharacteristics[position].isPositive
    }

    private fun setExpandCollapseViewHolder(holder: ExpandCollapseViewHolder) {
        val expandCollapseStringResId = getChipsExpandState()
        val context = holder.itemView.context
        // NONE cannot occur here because that state has no indicator row.
        when (expandCollapseStringResId) {
            ChipsExpandState.EXPAND -> {
                holder.expandCollapseTextView.text = context.getString(TextResources.string.more)
                holder.expandCollapseImageView.setImageResource(IconResources.drawable.arrow_down)
            }
            ChipsExpandState.COLLAPSE -> {
                holder.expandCollapseTextView.text = context.getString(TextResources.string.less)
                holder.expandCollapseImageView.setImageResource(IconResources.drawable.arrow_up_small)
            }
            ChipsExpandState.NONE -> Unit
        }
    }

    open class ReviewViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    class ChipViewHolder(
        view: ReviewCharacteristicBinding,
    ) : ReviewViewHolder(view.root) {

        val chipTextView: TextView = view.characteristicTextView
    }

    class ExpandCollapseViewHolder(
        view: ReviewExpandCollapseBinding,
        expandCollapseClickListener: ExpandCollapseChipListener,
    ) : ReviewViewHolder(view.root) {

        val expandCollapseTextView: TextView = view.expandCollapseTextView
        val expandCollapseImageView: ImageView = view.expandCollapseImageView

        init {
            // The click listener is bound once, when the holder is created, because it does not
            // depend on position.
            view.root.setOnClickListener { expandCollapseClickListener.onExpandCollapseChipClicked() }
        }
    }

    enum class ViewType(val type: Int) {
        VIEW_TYPE_CHARACTERISTIC(1), VIEW_TYPE_EXPAND_COLLAPSE(2)
    }

    enum class ChipsExpandState {
        NONE, EXPAND, COLLAPSE
    }

    companion object {
        /**
         * Number of chips in the preview; the indicator appears only when there are more
         * characteristics than this.
         */
        private const val CHIPS_PREVIEW_COUNT = 3
    }
}
