/*
 * Inflates its layout into itself and lets a caller, in one show call, set whether the indicator
 * is shown and wire the next-page button.
 */
package com.evtetec.android.feature.syi.whatsappfraud.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.WhatsAppFraudBinding

/**
 * Page indicator of the About WhatsApp Fraud warning, with a button to go to the next page.
 */
class AboutWhatsAppFraudPageIndicatorWidget @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the bound views to this widget as they are built, so
     * binding is ready before show runs.
     */
    private val binding: WhatsAppFraudBinding =
        WhatsAppFraudBinding.inflate(LayoutInflater.from(context), this)

    fun show(viewState: ViewState, onClickListener: View.OnClickListener) {
        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        visibility = if (viewState.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is set even when hidden, so it is in place once a later state makes the
        // widget visible; each call replaces the previous listener.
        binding.ctaWhatsAppFraudNext.setOnClickListener(onClickListener)
    }

    data class ViewState(
        val isVisible: Boolean
    )
}
