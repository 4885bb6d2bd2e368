/*
 * Feedback banner that, when asked, shows the payment-proposal success message in the success
 * style.
 */
package nl.brisabex.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView

/**
 * Shows the feedback for a successful payment proposal
 */
@StabilityInferred(parameters = 0)
class PaymentProposalFeedbackView : FeedbackNotificationView {
    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, which lets the view
     * be created from code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Sets the text and the type before making the banner visible, so it appears already filled
     * in.
     */
    fun showForPaymentProposalSuccessFull() {
        setDescription(context.getText(R.string.vipBinPaymentProposalSuccess))
        setType(Type.SUCCESS)
        visibility = View.VISIBLE
    }
}
