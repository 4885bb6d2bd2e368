package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.core.designsystem.view.input.CheckableView
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

abstract class SearchRefineItemSelectionViewHolder(
    itemView: CheckableView,
    onItemClickListener: (position: Int) -> Unit,
) : SearchRefineSelectionViewHolder(itemView) {
    init {
        // The position is read at click time, not bind time, so it follows later moves; it can be
        // -1 (NO_POSITION), in which case the click is ignored.
        itemView.setOnClickListener {
            adapterPosition.run {
                if (this >= 0) onItemClickListener(this)
            }
        }
    }

    fun bind(checkableView: CheckableView, item: SearchItemAttributeSelection, isSelected: Boolean) {
        checkableView.run {
            setText(item.name)
            setCounter(item.displayCount)
            setChecked(isSelected)
        }
    }

    abstract fun <T : SearchItemAttributeSelection> onBind(item: T, isSelected: Boolean = false)
}
