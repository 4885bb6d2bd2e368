/*
 * A vertical panel with a pay button that shows the order total and a post-ad button. Callers push
 * a PaymentButtonState through update, which enables or disables the panel and pay button, fills
 * in the price text and shows or hides the post-ad button. Clicks are forwarded to the optional
 * listener.
 */
package com.evtetec.android.feature.payments.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.utils.PriceUtils
import unnamed.R2

internal class PaymentButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: PaymentButtonListener? = null

    private val postAdButtonView: View by lazy { findViewById(R2.ViewIds.postAdButtonView) }
    private val payButtonView: View by lazy { findViewById(R2.ViewIds.payButtonView) }
    private val payButtonTextView: TextView by lazy { findViewById(R2.ViewIds.payButtonTextView) }

    /**
     * Inflating in init fills the panel before any lazy view lookup, and the first lookup only
     * happens in update.
     */
    init {
        View.inflate(context, R2.Layout2.payment_button_panel, this)
        setBackgroundResource(AppResources2.Color2.backgroundDefault)
        orientation = VERTICAL
    }

    fun update(state: PaymentButtonState) {
        isEnabled = state.enabled
        payButtonView.isEnabled = state.enabled
        payButtonTextView.text = context.getString(AppResources.StringIds.payWith, PriceUtils.centsToEuroString(state.total))
        postAdButtonView.visibility = if (state.postAdVisibility) View.VISIBLE else View.GONE

        // The click listeners are set again on each update, so a pay click reports the latest
        // state's OCP values; listener is read at click time, so it may be set later.
        payButtonView.setOnClickListener { listener?.onPayButtonClick(state.isOcp, state.ocpPaymentMethod) }
        postAdButtonView.setOnClickListener { listener?.onPostAdButtonClick() }
    }

    internal interface PaymentButtonListener {
        fun onPayButtonClick(isOcp: Boolean, ocpPaymentMethod: String?)
        fun onPostAdButtonClick()
    }

    internal class PaymentButtonState(
        val enabled: Boolean,
        val total: Long,
        val postAdVisibility: Boolean,
        val isOcp: Boolean,
        val ocpPaymentMethod: String?,
    )
}
