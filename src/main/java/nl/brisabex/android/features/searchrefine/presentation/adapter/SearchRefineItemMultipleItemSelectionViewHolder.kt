/*
 * Binds a multiple-choice row by passing its grouped checkbox to the shared bind of
 * SearchRefineItemSelectionViewHolder, which sets the name, counter and checked state; click
 * handling comes from that base class.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.core.designsystem.view.input.HzGroupedCheckBox
import nl.brisabex.android.databinding.SearchRefineItemMultipleSelectionLayoutBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

class SearchRefineItemMultipleItemSelectionViewHolder(
    private val binding: SearchRefineItemMultipleSelectionLayoutBinding,
    onItemClickListener: (position: Int) -> Unit,
) : SearchRefineItemSelectionViewHolder(binding.root, onItemClickListener) {
    override fun <T : SearchItemAttributeSelection> onBind(item: T, isSelected: Boolean) {
        super.bind(binding.hzCheckBox, item, isSelected)
    }
}
