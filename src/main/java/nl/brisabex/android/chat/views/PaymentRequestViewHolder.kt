/*
 * Caches every child view that a chat payment-request row needs, taking them once from the view
 * binding passed to the constructor so code that binds a row can reach them as plain fields. All
 * fields are non-null vals assigned in init, so each referenced view must exist in the inflated
 * layout or construction fails. Most views come from include bindings nested under
 * paymentRequestCardView: the status header, the amount and fee breakdown, the action area and the
 * overview link. The timestamp, read state and date header come from includes beside the card.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView

import nl.brisabex.android.databinding.PaymentRequestBinding

@StabilityInferred(parameters = 0)
class PaymentRequestViewHolder(binding: PaymentRequestBinding) : RecyclerView.ViewHolder(binding.root) {

    val paymentStatusLayout: View
    val paymentOptionMenuIcon: ImageView
    val paymentStatusMessage: TextView
    val shippingAwarenessBanner: FeedbackNotificationView
    val paymentAmount: TextView
    val paymentAmountLabel: TextView
    val buyerProtectionOffered: TextView
    val paymentAmountSellerGets: View
    val paymentAmountSellerGetsAmount: TextView
    val paymentAmountBuyerPays: View
    val paymentAmountBuyerPaysAmount: TextView
    val explanationComponents: ConstraintLayout
    val services: View
    val servicesShipping: View
    val servicesShippingIcon: ImageView
    val servicesShippingLabel: TextView
    val servicesShippingAmount: TextView
    val servicesBuyerProtection: View
    val servicesBuyerProtectionAmount: TextView
    val servicesServiceCosts: View
    val servicesServiceCostsText: TextView
    val servicesServiceCostsAmount: TextView
    val serviceCostsSellerDivider: View
    val serviceCostsSellerText: TextView
    val paymentActionLayout: View
    val paymentActionText: TextView
    val gotoOverviewLayout: View
    val gotoOverviewButton: TextView
    val chatMessageTimestamp: TextView
    val chatMessageTimestampLeft: TextView
    val chatDateTimeHeader: TextView
    val paymentReadIndicator: ImageView
    val chatMessageStatusText: TextView

    /**
     * Kotlin needs each val declared above to be assigned exactly once here; the order of
     * assignments does not matter, but removing one is a compile error.
     */
    init {
        val paymentRequestCardView = binding.paymentRequestCardView
        // The include binding and the root inside it share an id, so the doubled name reaches the
        // view inside the included status layout.
        paymentStatusLayout = paymentRequestCardView.paymentStatusLayout.paymentStatusLayout
        paymentOptionMenuIcon = paymentRequestCardView.paymentStatusLayout.paymentOptionMenuIcon
        paymentStatusMessage = paymentRequestCardView.paymentStatusLayout.paymentStatusMessage
        shippingAwarenessBanner = paymentRequestCardView.shippingAwarenessBanner

        val paymentAmountLayout = paymentRequestCardView.paymentAmountLayout
        paymentAmount = paymentAmountLayout.paymentAmount
        paymentAmountLabel = paymentAmountLayout.paymentAmountLabel
        buyerProtectionOffered = paymentAmountLayout.buyerProtectionOffered
        paymentAmountSellerGets = paymentAmountLayout.paymentAmountSellerGets
        paymentAmountSellerGetsAmount = paymentAmountLayout.paymentAmountSellerGetsAmount
        paymentAmountBuyerPays = paymentAmountLayout.paymentAmountBuyerPays
        paymentAmountBuyerPaysAmount = paymentAmountLayout.paymentAmountBuyerPaysAmount
        // The field name is shorter than the binding property; look up
        // paymentAmountExplanationComponents when searching the layout.
        explanationComponents = paymentAmountLayout.paymentAmountExplanationComponents
        services = paymentAmountLayout.paymentAmountServices
        servicesShipping = paymentAmountLayout.servicesShipping
        servicesShippingIcon = paymentAmountLayout.servicesShippingIcon
        servicesShippingLabel = paymentAmountLayout.servicesShippingLabel
        servicesShippingAmount = paymentAmountLayout.servicesShippingAmount
        servicesBuyerProtection = paymentAmountLayout.servicesBuyerProtection
        servicesBuyerProtectionAmount = paymentAmountLayout.servicesBuyerProtectionAmount
        servicesServiceCosts = paymentAmountLayout.servicesServiceCosts
        servicesServiceCostsText = paymentAmountLayout.servicesServiceCostsText
        servicesServiceCostsAmount = paymentAmountLayout.servicesServiceCostsAmount
        serviceCostsSellerDivider = paymentAmountLayout.serviceCostsSellerDivider
        serviceCostsSellerText = paymentAmountLayout.serviceCostsSellerText
        // The action and overview areas repeat the pattern from the status header: the outer name
        // is the include, and the inner one is the view with the same id inside it.
        paymentActionLayout = paymentRequestCardView.paymentActionLayout.paymentActionLayout
        paymentActionText = paymentRequestCardView.paymentActionLayout.paymentActionText
        gotoOverviewLayout = paymentRequestCardView.gotoPaymentRequestOverview.gotoPaymentRequestOverview
        // This field is typed as a TextView, so the view with id goToOverviewTextView must stay a
        // TextView subclass in the layout.
        gotoOverviewButton = paymentRequestCardView.gotoPaymentRequestOverview.goToOverviewTextView

        // Timestamp is in a separate layout for the left view
        val chatMessageTimestampWithState = binding.chatMessageTimestampWithState
        chatMessageTimestamp = chatMessageTimestampWithState.chatMessageTimestamp
        // Both timestamp fields read a view with the same id, chatMessageTimestamp, from two
        // different includes, so they are separate views that must be updated independently.
        chatMessageTimestampLeft = binding.chatMessageTimestampLeft.chatMessageTimestamp

        chatDateTimeHeader = binding.chatDateTimeHeader.chatDateTimeHeader
        // The read indicator and status text come from the same include as chatMessageTimestamp,
        // not from the left one, so they appear together with that timestamp.
        paymentReadIndicator = chatMessageTimestampWithState.messageReadIndicator
        chatMessageStatusText = chatMessageTimestampWithState.chatMessageStateText
    }
}
