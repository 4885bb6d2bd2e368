package nl.brisabex.android.features.searchrefine.presentation.adapter

import nl.brisabex.android.databinding.SearchRefineHeaderSelectionLayoutBinding
import nl.brisabex.android.features.searchrefine.data.SearchHeaderAttributeSelection

/**
 * Section header row of a refine selection list; the binding's root is the title text view.
 */
class SearchRefineHeaderSelectionViewHolder(
    private val binding: SearchRefineHeaderSelectionLayoutBinding,
) : SearchRefineSelectionViewHolder(binding.root) {
    fun onBind(item: SearchHeaderAttributeSelection) {
        binding.root.text = item.title
    }
}
