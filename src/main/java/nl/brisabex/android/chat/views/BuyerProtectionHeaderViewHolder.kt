/*
 * Shows the buyer-protection header row: bind stores the model and sets the title, the description
 * and a footer whose trailing link is clickable. Both a tap on the whole row and the footer link
 * open the model's link string in a Chrome custom tab. The holder keeps the last bound model so
 * the click listener set in init reads the current item.
 */
package nl.brisabex.android.chat.views

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.chat.views.models.BuyerProtectionHeaderItemModel
import nl.brisabex.android.databinding.ChatBoxLegalNotificationBuyerProtectionHeaderBinding
import unnamed.getOpenUrlInChromeTabClickListener

class BuyerProtectionHeaderViewHolder(private val binding: ChatBoxLegalNotificationBuyerProtectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a row tap before then does nothing.
     */
    private var headerItem: BuyerProtectionHeaderItemModel? = null

    init {
        binding.root.setOnClickListener {
            headerItem?.let {
                BrowserUtils.openUrlInChromeTab(binding.root.context.getString(it.linkActionResId))
            }
        }
    }

    private fun getFooterText(): SpannableString {
        val footer = binding.root.context.getString(R.string.chatLegalNotification)
        val link = binding.root.context.getString(R.string.readMoreLink)
        return SpannableString("$footer $link").apply {
            // Marks only the appended link text; for example footer "A" and link "B" give "A B",
            // length 3, so the span covers 2 to 3.
            setSpan(Annotation("link", "1"), length - link.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun bind(item: BuyerProtectionHeaderItemModel) {
        headerItem = item
        binding.title.setText(item.titleResId)
        binding.descriptionText.setText(item.descriptionResId)
        binding.footerText.setText(getFooterText())
        // Passes the same link string the row click opens, so both paths lead to one URL.
        processLinkAnnotations(binding.footerText, binding.root.context.getString(item.linkActionResId).getOpenUrlInChromeTabClickListener())
    }
}
