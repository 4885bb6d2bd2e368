/*
 * Shows the search ranking disclaimer row. Its dismiss button is wired to a callback once at
 * creation, and each bind passes the holder to fullSpanner and turns the link annotations in the
 * ranking text into the supplied more-info span.
 */
package nl.brisabex.android.features.search.viewholder

import android.text.style.ClickableSpan
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.databinding.AdSearchResultListItemDisclaimerBinding

class SearchResultDisclaimerViewHolder(
    private val binding: AdSearchResultListItemDisclaimerBinding,
    private val fullSpanner: FullSpanner,
    private val onDismissClick: () -> Unit,
    private val onMoreInfoClick: ClickableSpan,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once here rather than in bind, since the callback does not depend on any bound data.
        binding.dismissImageButton.setOnClickListener {
            onDismissClick.invoke()
        }
    }

    fun bind() {
        fullSpanner.fullSpan(this, true)
        processLinkAnnotations(binding.infoText, R.string.LrpGenericRankingText, onMoreInfoClick)
    }
}
