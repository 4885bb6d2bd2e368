/*
 * Shows a legal notice row: bind stores the item, sets title and description from resource ids,
 * and builds a footer with a link annotation over its trailing read-more text. Row taps and the
 * listener handed to the footer's annotations both use the item's link string.
 */
package unnamed

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView

class LegalNoticeViewHolder(private val binding: BuyerProtectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until bind runs, so earlier row taps do nothing; each bind replaces it so a recycled
     * row follows its current item.
     */
    private var headerItem: LegalNoticeItem? = null

    init {
        binding.root.setOnClickListener {
            headerItem?.let { item -> openUrlInChromeTab(
                binding.root.context.getString(item.linkActionResId)
            ) }
        }
    }

    private fun getFooterText(): SpannableString {
        val context = binding.root.context
        val notice = context.getString(AppResources.StringIds.chatLegalNotification)
        val readMore = context.getString(AppResources.StringIds.readMoreLink)
        // Read-more always ends the string, so the span is measured from the end: a 10-char
        // notice, one space and 9-char link text give a span from 11 to 20.
        val footerText = SpannableString("$notice $readMore")
        // Marks the trailing "read more" text as a link annotation
        footerText.setSpan(
            Annotation("link", "1"),
            footerText.length - readMore.length,
            footerText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return footerText
    }

    fun bind(item: LegalNoticeItem) {
        headerItem = item
        binding.title.setText(item.titleResId)
        binding.descriptionText.setText(item.descriptionResId)
        binding.footerText.text = getFooterText()
        binding.footerText.processLinkAnnotations(
            getOpenUrlInChromeTabClickListener(binding.root.context.getString(item.linkActionResId))
        )
    }
}
