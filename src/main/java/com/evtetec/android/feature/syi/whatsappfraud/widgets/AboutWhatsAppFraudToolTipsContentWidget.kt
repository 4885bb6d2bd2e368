/*
 * Fills three tip text views from one view state. The first two tips are set as given. The third
 * is wrapped in a SpannableString and handed, with this view and two clickable spans, to
 * processSpannableLinkAnnotations. Each span opens a URL read from string resources through
 * BrowserUtils.
 */
package com.evtetec.android.feature.syi.whatsappfraud.widgets

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.AppResources
import com.evtetec.android.core.designsystem.utils.processSpannableLinkAnnotations
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.syi.databinding.AboutWhatsAppFraudToolTipsContentBinding

/**
 * Shows the tips of the About WhatsApp Fraud warning.
 */
class AboutWhatsAppFraudToolTipsContentWidget @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AboutWhatsAppFraudToolTipsContentBinding =
        AboutWhatsAppFraudToolTipsContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call builds a new span that captures its own URL, so the two spans never share a
     * target.
     */
    private fun getClickableSpansForUrl(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInChromeTab(url)
            }
        }
    }

    fun show(viewState: ViewState) {
        // These two tips are assigned directly with no link processing, so any annotations in them
        // stay inert.
        binding.whatsAppContactWarningTip.text = viewState.whatsAppContactWarningTip
        binding.whatsAppShareBankingDetailsWarningTip.text =
            viewState.whatsAppShareBankingDetailsWarningTip
        with(binding.whatsAppPaymentLinkCheckWarningTip) {
            // SpannableString copies spans already present on a Spanned input, so annotations
            // supplied by the caller are kept.
            val spannableString = SpannableString(viewState.whatsAppPaymentLinkCheckWarningTip)
            // The URLs are read from this view's resources on every show call, so they follow the
            // current configuration.
            val link1Url: String = resources.getString(AppResources.StringIds.checkYourLink)
            val link2Url: String = resources.getString(AppResources.StringIds.polite_web_page)
            processSpannableLinkAnnotations(
                this,
                spannableString,
                getClickableSpansForUrl(link1Url),
                getClickableSpansForUrl(link2Url)
            )
        }
    }

    /**
     * CharSequence fields let callers pass styled or annotated text rather than plain strings.
     */
    data class ViewState(
        val whatsAppContactWarningTip: CharSequence,
        val whatsAppShareBankingDetailsWarningTip: CharSequence,
        val whatsAppPaymentLinkCheckWarningTip: CharSequence
    )
}
