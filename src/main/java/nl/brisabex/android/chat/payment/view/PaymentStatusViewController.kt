/*
 * Fills a payment status view with an explanation text, or hides the view, based on the buyer flag
 * and the payment status string. showPaymentExplanation is the entry point: it branches into a
 * buyer or seller `when` over the status. Each branch picks a string resource, in some cases
 * through helpers that refine PAID and RESERVED by the escrow flag. setPaymentExplanationLayout
 * then applies visibility, icon, text and padding. Some seller texts are formatted with the
 * service cost string computed once at construction. The view must contain paymentTypeIcon and
 * paymentExplanationText, since every layout call looks them up by id.
 */
package nl.brisabex.android.chat.payment.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import nl.brisabex.android.R
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.PriceUtils

class PaymentStatusViewController(
    private val paymentStatusView: View,
    private val paymentStatusExplanation: PaymentStatusExplanation
) {
    /**
     * Taken from the view once; used for string lookups and dimension conversion.
     */
    private val context: Context = paymentStatusView.context
    /**
     * Computed eagerly for every instance, though only seller branches pass it on.
     */
    private val serviceCostStr: String = PriceUtils.centsToEuroString(paymentStatusExplanation.serviceCost)

    private fun getClickListener(linkUrl: String): ClickableSpan {
        // Opens the given URL through BrowserUtils on tap.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInChromeTab(
                    linkUrl
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the default link styling from super, then turns off only the underline.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Chooses the escrow variant when shouldShowEscrowCostInfo is set. Every caller also passes
     * serviceCostStr as the format argument.
     */
    private fun getDefaultTextForSeller() = if (paymentStatusExplanation.shouldShowEscrowCostInfo)
        R.string.paymentStatusEscrowInfoForSeller
    else
        R.string.paymentStatusNonEscrowInfoForSeller

    private fun getPaidOrReservedStateTextForBuyerIdeal(): Int {
        // RESERVED wins first. PAID gives the escrow text only with the escrow flag. Any other
        // status, such as PAID with the flag false, falls to the plain paid text.
        return when {
            paymentStatusExplanation.paymentStatus == "RESERVED" ->
                R.string.paymentStatusReservedInfoForBuyer
            paymentStatusExplanation.paymentStatus == "PAID" &&
                    paymentStatusExplanation.shouldShowEscrowCostInfo ->
                R.string.paymentStatusPaidInfoForBuyerByEscrow
            else ->
                R.string.paymentStatusPaidInfoForBuyer
        }
    }

    private fun getPaidOrReservedStateTextForSellerIdeal(): Int {
        // Same precedence as the buyer helper, with the seller resources.
        return when {
            paymentStatusExplanation.paymentStatus == "RESERVED" ->
                R.string.paymentStatusReservedInfoForSeller
            paymentStatusExplanation.paymentStatus == "PAID" &&
                paymentStatusExplanation.shouldShowEscrowCostInfo ->
                R.string.paymentStatusPaidInfoForSellerByEscrow
            else ->
                R.string.paymentStatusPaidInfoForSeller
        }
    }

    private fun setPaymentExplanationLayout(
        showIdealIcon: Boolean,
        @StringRes idealPaymentText:
        Int,
        serviceCostAmountInfo: String? = null
    ) {
        // Set visible on every call, so a view left GONE is shown again.
        paymentStatusView.visibility = View.VISIBLE
        paymentStatusView.findViewById<ImageView>(R.id.paymentTypeIcon).visibility =
            if (showIdealIcon) View.VISIBLE else View.GONE
        // With a null or blank cost the resource is set unformatted. Otherwise getString fills its
        // format argument, e.g. serviceCost 250 is passed as centsToEuroString(250).
        if (serviceCostAmountInfo.isNullOrBlank()) {
            paymentStatusView.findViewById<TextView>(R.id.paymentExplanationText).setText(idealPaymentText)
        } else {
            paymentStatusView.findViewById<TextView>(R.id.paymentExplanationText).text = paymentStatusView.context.getString(
                idealPaymentText,
                serviceCostAmountInfo
            )
        }

        // With the icon the text has no padding. Without it the text gets mdMargin on the left and
        // quarterMdMargin top and bottom, converted by toPixel.
        if (showIdealIcon) {
            paymentStatusView.findViewById<TextView>(R.id.paymentExplanationText).setPadding(
                0,
                0,
                0,
                0
            )
        } else {
            paymentStatusView.findViewById<TextView>(R.id.paymentExplanationText).setPadding(
                toPixel(R.dimen.mdMargin),
                toPixel(R.dimen.quarterMdMargin),
                0,
                toPixel(R.dimen.quarterMdMargin)
            )
        }
    }

    private fun showExplanationForBuyer() {
        // PAID and RESERVED share one helper. Statuses not listed, e.g. INITIATED, hide the view.
        when (paymentStatusExplanation.paymentStatus) {
            "CANCELLED" ->
                setPaymentExplanationLayout(
                    false,
                    R.string.paymentStatusCancelledInfoForBuyer
                )
            "PAID" ->
                setPaymentExplanationLayout(true, getPaidOrReservedStateTextForBuyerIdeal())
            "REFUNDED" ->
                setPaymentExplanationLayout(false, R.string.paymentStatusRefundInfoForBuyer)
            "RESERVED" ->
                setPaymentExplanationLayout(true, getPaidOrReservedStateTextForBuyerIdeal())
            "CHARGEBACK" ->
                setPaymentExplanationLayout(false, R.string.paymentStatusChargebackInfoForBuyer)
            else ->
                paymentStatusView.visibility = View.GONE
        }
    }

    private fun showExplanationForSeller() {
        // INITIATED, PAYMENT_FAILED, PAYMENT_CREATED and PENDING all show the default seller text
        // with the service cost and the icon.
        when (paymentStatusExplanation.paymentStatus) {
            "INITIATED" ->
                setPaymentExplanationLayout(
                    true,
                    getDefaultTextForSeller(),
                    serviceCostStr
                )
            "CANCELLED" ->
                setPaymentExplanationLayout(
                    false,
                    R.string.paymentStatusCancelledInfoForSeller
                )
            "PAYMENT_FAILED" ->
                setPaymentExplanationLayout(
                    true,
                    getDefaultTextForSeller(),
                    serviceCostStr
                )
            "PAYMENT_CREATED" ->
                setPaymentExplanationLayout(
                    true,
                    getDefaultTextForSeller(),
                    serviceCostStr
                )
            "EXPIRED" ->
                setPaymentExplanationLayout(false, R.string.paymentStatusExpiredInfoForSeller)
            "PAID" ->
                setPaymentExplanationLayout(true, getPaidOrReservedStateTextForSellerIdeal())

            "PENDING" ->
                setPaymentExplanationLayout(
                    true,
                    getDefaultTextForSeller(),
                    serviceCostStr
                )
            "REFUNDED" -> {
            // The text is placed first because the link step below works on the TextView's current
            // content.
            setPaymentExplanationLayout(false, R.string.paymentStatusRefundInfoForSeller)
            setExplanationClickForSellerRefundedState()
        }
            "RESERVED" ->
                setPaymentExplanationLayout(true, getPaidOrReservedStateTextForSellerIdeal())
            "CHARGEBACK" ->
                setPaymentExplanationLayout(false, R.string.paymentStatusChargebackInfoForSeller)
            else ->
                paymentStatusView.visibility = View.GONE
        }
    }

    private fun toPixel(dimenRes: Int): Int {
        // getDimension returns pixels as a float, and toInt truncates it, so 15.75f becomes 15.
        return context.resources.getDimension(dimenRes).toInt()
    }

    fun setExplanationClickForSellerRefundedState() {
        // Builds one span for the more-info URL from resources and hands it, with the explanation
        // TextView, to processLinkAnnotations.
        val paymentExplanationText = paymentStatusView.findViewById<TextView>(R.id.paymentExplanationText)
        val clickableSpans = arrayOf(
            getClickListener(context.getString(R.string.paymentInMessagingMoreInfoLink))
        )
        processLinkAnnotations(paymentExplanationText, *clickableSpans)
    }

    fun showPaymentExplanation() {
        // Every decision comes from the constructor data, so a repeat call lays out the same
        // explanation again.
        if (paymentStatusExplanation.isBuyer) {
            showExplanationForBuyer()
        } else {
            showExplanationForSeller()
        }
    }
}
