/*
 * Shows a footer row, titled with the item's title, that opens the item's URL in the browser when
 * clicked.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.databinding.LayoutRefineSelectionFooterBinding
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection

class SearchRefineFooterSelectionViewHolder(
    private val binding: LayoutRefineSelectionFooterBinding,
) : SearchRefineSelectionViewHolder(binding.root) {
    fun onBind(item: SearchFooterAttributeSelection) {
        binding.root.run {
            text = item.title
            // Each bind replaces the previous listener, so a recycled row opens the current item's
            // URL.
            setOnClickListener { BrowserUtils.openUrlInBrowser(item.url) }
        }
    }
}
