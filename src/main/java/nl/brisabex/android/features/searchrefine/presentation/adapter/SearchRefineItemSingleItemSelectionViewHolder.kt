/*
 * Binds a single-choice row by passing its grouped radio button to the shared bind of
 * SearchRefineItemSelectionViewHolder. The base class reports row clicks by adapter position, and
 * isSelected alone sets the checked state.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.core.designsystem.view.input.HzGroupedRadioButton
import nl.brisabex.android.databinding.SearchRefineItemSingleSelectionLayoutBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

class SearchRefineItemSingleItemSelectionViewHolder(
    private val binding: SearchRefineItemSingleSelectionLayoutBinding,
    onItemClickListener: (position: Int) -> Unit,
) : SearchRefineItemSelectionViewHolder(binding.root, onItemClickListener) {
    override fun <T : SearchItemAttributeSelection> onBind(item: T, isSelected: Boolean) {
        super.bind(binding.hzRadioButton, item, isSelected)
    }
}
