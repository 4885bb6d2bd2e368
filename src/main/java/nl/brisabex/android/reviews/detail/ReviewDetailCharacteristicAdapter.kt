/*
 * Shows a review's characteristics as a list of chips, with positive ones first and an optional
 * "more/less" toggle item when there are more chips than the preview count. The number of items
 * and the position of the toggle both depend on chipsExpandState. In EXPAND only the first
 * CHIPS_PREVIEW_COUNT chips are shown, followed by the toggle. In COLLAPSE all chips are shown,
 * followed by the toggle. In NONE all chips are shown with no toggle. Clicking the toggle flips
 * the state, rebinds the list and reports the new state to the listener together with
 * parentPosition.
 */
package nl.brisabex.android.reviews.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.reviews.model.ReviewCharacteristic

/**
 * Review characteristic adapter
 *
 */
class ReviewDetailCharacteristicAdapter(reviewCharacteristicList: List<ReviewCharacteristic>, private val parentPosition: Int, private val reviewCharacteristicsExpandListener: ReviewCharacteristicsExpandListener, shouldStartWithExpandState: Boolean) : RecyclerView.Adapter<ReviewDetailCharacteristicAdapter.CharacteristicsViewHolder>(), ExpandCollapseClickListener {

    /**
     * filter keeps the original order within each group, so positives come first and negatives
     * follow, each group in its input order.
     */
    private val reviewCharacteristics = reviewCharacteristicList
            .filter { it.isPositive }
            .toMutableList()
            .apply { addAll(reviewCharacteristicList.filter { !it.isPositive }) }

    enum class ChipsExpandState {NONE, EXPAND, COLLAPSE}

    /**
     * A toggle exists only when the chips exceed the preview count. shouldStartWithExpandState =
     * true starts in COLLAPSE, which shows every chip.
     */
    private var chipsExpandState: ChipsExpandState = if (shouldShowExpandCollapseIndicator()) {
        if (shouldStartWithExpandState) ChipsExpandState.COLLAPSE else ChipsExpandState.EXPAND
    } else {
        ChipsExpandState.NONE
    }

    /**
     * The toggle is always the last item. With 5 chips, EXPAND puts it at position 3 and COLLAPSE
     * puts it at position 5.
     */
    private fun isExpandCollapsePosition(position: Int) = when (chipsExpandState) {
        ChipsExpandState.EXPAND -> position == CHIPS_PREVIEW_COUNT
        ChipsExpandState.COLLAPSE -> position == reviewCharacteristics.size
        ChipsExpandState.NONE -> false
    }

    /**
     * The +1 makes room for the toggle item. With 5 chips, EXPAND gives 4 items and COLLAPSE gives
     * 6.
     */
    override fun getItemCount(): Int = when (chipsExpandState) {
        ChipsExpandState.NONE -> reviewCharacteristics.size
        ChipsExpandState.EXPAND -> CHIPS_PREVIEW_COUNT + 1
        ChipsExpandState.COLLAPSE -> reviewCharacteristics.size + 1
    }

    override fun getItemViewType(position: Int) = if (isExpandCollapsePosition(position)) ViewType.VIEW_TYPE_EXPAND_COLLAPSE.type else ViewType.VIEW_TYPE_CHARACTERISTIC.type

    /**
     * Works the state back out from itemCount. Since EXPAND always yields exactly
     * CHIPS_PREVIEW_COUNT + 1 items, COLLAPSE at least CHIPS_PREVIEW_COUNT + 2, and NONE at most
     * CHIPS_PREVIEW_COUNT, the result matches chipsExpandState.
     */
    private fun getChipsExpandState() = when (itemCount) {
        in 0..CHIPS_PREVIEW_COUNT -> ChipsExpandState.NONE
        CHIPS_PREVIEW_COUNT + 1 -> ChipsExpandState.EXPAND
        else -> ChipsExpandState.COLLAPSE
    }

    /**
     * EXPAND labels the toggle "more" with a down arrow, and COLLAPSE labels it "less" with an up
     * arrow. NONE never reaches here because no toggle item exists in that state.
     */
    private fun setExpandCollapseViewHolder(holder: ExpandCollapseViewHolder) {
        val chipsExpandState = getChipsExpandState()
        val chipExpandCollapseContext = holder.itemView.context
        when (chipsExpandState) {
            ChipsExpandState.EXPAND -> {
                holder.expandCollapseTextView.text = chipExpandCollapseContext.getString(R.string.more)
                holder.expandCollapseImageView.setImageResource(R.drawable.arrow_down)
            }
            ChipsExpandState.COLLAPSE -> {
                holder.expandCollapseTextView.text = chipExpandCollapseContext.getString(R.string.less)
                holder.expandCollapseImageView.setImageResource(R.drawable.arrow_up_small)
            }
            ChipsExpandState.NONE -> Unit
        }
    }

    private fun setChipViewHolder(holder: ChipViewHolder, position: Int) {
        holder.chipTextView.text = reviewCharacteristics[position].text
        // Negative characteristics are marked by leaving their text view disabled.
        holder.chipTextView.isEnabled = reviewCharacteristics[position].isPositive
    }

    private fun shouldShowExpandCollapseIndicator() = reviewCharacteristics.size > CHIPS_PREVIEW_COUNT

    /**
     * In NONE the state is left unchanged, but the list is still refreshed and the listener is
     * still called.
     */
    override fun onExpandCollapseChipClicked() {
        when (chipsExpandState) {
            ChipsExpandState.EXPAND -> chipsExpandState = ChipsExpandState.COLLAPSE
            ChipsExpandState.COLLAPSE -> chipsExpandState = ChipsExpandState.EXPAND
            ChipsExpandState.NONE -> Unit
        }
        // A full refresh is needed because the item count and the toggle's position both change
        // with the state.
        notifyDataSetChanged()
        // Tells the owner of the outer list which item (parentPosition) changed and what its new
        // state is.
        reviewCharacteristicsExpandListener.onExpandCollapseChipClicked(parentPosition, chipsExpandState)
    }

    override fun onBindViewHolder(holder: CharacteristicsViewHolder, position: Int) {
        when (holder) {
            is ChipViewHolder -> setChipViewHolder(holder, position)
            is ExpandCollapseViewHolder -> setExpandCollapseViewHolder(holder)
        }
    }

    /**
     * viewType comes from getItemViewType, which maps the toggle position to the expand/collapse
     * layout and every other position to a chip.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacteristicsViewHolder = LayoutInflater.from(parent.context).let {
        when {
            viewType == ViewType.VIEW_TYPE_CHARACTERISTIC.type -> ChipViewHolder(it.inflate(R.layout.review_detail_characteristic, parent, false))
            viewType == ViewType.VIEW_TYPE_EXPAND_COLLAPSE.type -> ExpandCollapseViewHolder(it.inflate(R.layout.expand_collapse, parent, false), this)
            else -> ChipViewHolder(it.inflate(R.layout.review_characteristic, parent, false))
        }
    }

    open class CharacteristicsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private enum class ViewType(val type: Int) {
        VIEW_TYPE_CHARACTERISTIC(1),
        VIEW_TYPE_EXPAND_COLLAPSE(2)
    }

    private class ChipViewHolder(view: View) : CharacteristicsViewHolder(view) {
        val chipTextView: TextView = itemView.findViewById(R.id.characteristicTextView)
    }

    /**
     * The click listener is attached once, when the holder is created, so a recycled holder keeps
     * calling back into the adapter that created it.
     */
    private class ExpandCollapseViewHolder(view: View, expandCollapseClickListener: ExpandCollapseClickListener) : CharacteristicsViewHolder(view) {
        val expandCollapseTextView: TextView = itemView.findViewById(R.id.expandCollapseTextView)
        val expandCollapseImageView: ImageView = itemView.findViewById(R.id.expandCollapseImageView)

        init {
            itemView.setOnClickListener { expandCollapseClickListener.onExpandCollapseChipClicked() }
        }

    }

    companion object {
        private const val CHIPS_PREVIEW_COUNT = 3
    }

}
