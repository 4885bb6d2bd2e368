/*
 * Binds a footer row to its item's title. A tap opens the item's URL in the browser, or, when
 * there is no URL, passes the title and text to the optional callback.
 */
package unnamed

import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection
import nl.brisabex.android.databinding.LayoutRefineSelectionFooterBinding

class SearchFooterViewHolder(
    private val binding: LayoutRefineSelectionFooterBinding,
    private val onFooterClick: ((String, String) -> Unit)?,
) : BaseViewHolder(binding.root) {

    fun onBind(item: SearchFooterAttributeSelection) {
        binding.root.text = item.title
        binding.root.setOnClickListener {
            // The URL wins when both are set; with neither set, or no callback, a tap does
            // nothing.
            if (item.url != null) {
                BrowserLauncher.openUrlInBrowser(item.url)
            } else if (item.text != null) {
                onFooterClick?.invoke(item.title, item.text)
            }
        }

    }
}
