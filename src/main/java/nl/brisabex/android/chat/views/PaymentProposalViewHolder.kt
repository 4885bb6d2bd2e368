/*
 * Exposes the views of a payment-proposal chat item that view binding has already inflated, so an
 * adapter can fill in the amount breakdown, shipping and service lines, action and timestamp state
 * without doing its own lookups. Each field walks the binding's nested includes once, at
 * construction. The card holds a header include and an amount include, while two separate
 * timestamp includes supply a timestamp with read state and a plain one. The getters return these
 * cached views, typed either as text and image views or as plain View for row containers.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.databinding.PaymentProposalBinding

/**
 * The binding root becomes itemView, so the whole inflated tree is reused together with this
 * holder.
 */
class PaymentProposalViewHolder(binding: PaymentProposalBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This is the root of the included header layout, and its generated type must be assignable to
     * RelativeLayout for getPaymentProposalHeader to compile.
     */
    private val paymentProposalHeader =
        binding.paymentProposalCardView.paymentProposalHeaderLayout.root
    /**
     * This is a public field with no getter, unlike its neighbours, so callers reach it directly.
     */
    val paymentProposalHeaderTitle =
        binding.paymentProposalCardView.paymentProposalHeaderLayout.paymentProposalHeaderMessage

    internal val paymentAmount = binding.paymentProposalCardView.paymentAmountLayout.paymentAmount

    private val paymentAmountLabel =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountLabel

    /**
     * Each money row is split into a container field, returned as a plain View, and a separate
     * amount TextView; the same pattern is repeated for buyer pays, shipping, buyer protection and
     * service costs.
     */
    private val paymentAmountSellerGets =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountSellerGets
    private val paymentAmountSellerGetsAmount =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountSellerGetsAmount

    private val paymentAmountBuyerPays =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountBuyerPays
    private val paymentAmountBuyerPaysAmount =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountBuyerPaysAmount

    /**
     * The binding must generate this view as a ConstraintLayout, because getExplanationComponents
     * declares that return type.
     */
    private val explanationComponents =
        binding.paymentProposalCardView.paymentAmountLayout.paymentAmountExplanationComponents
    private val services = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountServices
    private val servicesShipping = binding.paymentProposalCardView.paymentAmountLayout.servicesShipping
    private val servicesShippingLabel =
        binding.paymentProposalCardView.paymentAmountLayout.servicesShippingLabel
    private val servicesShippingAmount =
        binding.paymentProposalCardView.paymentAmountLayout.servicesShippingAmount

    private val servicesShippingIcon =
        binding.paymentProposalCardView.paymentAmountLayout.servicesShippingIcon

    private val servicesBuyerProtection =
        binding.paymentProposalCardView.paymentAmountLayout.servicesBuyerProtection
    private val servicesBuyerProtectionAmount =
        binding.paymentProposalCardView.paymentAmountLayout.servicesBuyerProtectionAmount
    private val servicesServiceCost = binding.paymentProposalCardView.paymentAmountLayout.servicesServiceCosts
    private val servicesServiceCostAmount =
        binding.paymentProposalCardView.paymentAmountLayout.servicesServiceCostsAmount
    internal val primaryActionView = binding.paymentProposalCardView.primaryActionView

    /**
     * Both timestamp fields use the view id chatMessageTimestamp, and only the include each one
     * sits in tells them apart: the one with state or the left-hand one.
     */
    internal val chatMessageTimestamp = binding.chatMessageTimestampWithState.chatMessageTimestamp
    private val chatMessageTimestampLeft = binding.chatMessageTimestampLeft.chatMessageTimestamp
    internal val chatDateTimeHeader = binding.chatDateTimeHeader.chatDateTimeHeader
    /**
     * The read indicator and status text come from the same include as chatMessageTimestamp, not
     * from the left-hand one.
     */
    private val paymentReadIndicator = binding.chatMessageTimestampWithState.messageReadIndicator
    private val chatMessageStatusText = binding.chatMessageTimestampWithState.chatMessageStateText

    /**
     * The getters add no logic and return the cached view; the row getters widen their results to
     * View, so callers only see View methods on those rows.
     */
    fun getExplanationComponents(): ConstraintLayout {
        return explanationComponents
    }

    fun getServices(): View {
        return services
    }

    fun getServicesBuyerProtection(): View {
        return servicesBuyerProtection
    }

    fun getServicesBuyerProtectionAmount(): TextView {
        return servicesBuyerProtectionAmount
    }

    fun getServicesServiceCost(): View {
        return servicesServiceCost
    }

    fun getServicesServiceCostAmount(): TextView {
        return servicesServiceCostAmount
    }

    /**
     * primaryActionView is also internal, so code in the module can use either the field or this
     * getter and gets the same view.
     */
    fun getPrimaryActionView(): TextView {
        return primaryActionView
    }

    fun getChatMessageTimestamp(): TextView {
        return chatMessageTimestamp
    }

    fun getChatMessageTimestampLeft(): TextView {
        return chatMessageTimestampLeft
    }

    fun getChatDateTimeHeader(): TextView {
        return chatDateTimeHeader
    }

    fun getPaymentAmount(): TextView {
        return paymentAmount
    }

    /**
     * The return type is narrower than the header's generic View role, so the included layout's
     * root must stay a RelativeLayout.
     */
    fun getPaymentProposalHeader(): RelativeLayout {
        return paymentProposalHeader
    }

    fun getPaymentAmountSellerGets(): View {
        return paymentAmountSellerGets
    }

    fun getPaymentAmountSellerGetsAmount(): TextView {
        return paymentAmountSellerGetsAmount
    }

    fun getPaymentAmountBuyerPays(): View {
        return paymentAmountBuyerPays
    }

    fun getPaymentAmountBuyerPaysAmount(): TextView {
        return paymentAmountBuyerPaysAmount
    }

    fun getPaymentReadIndicator(): ImageView {
        return paymentReadIndicator
    }

    fun getChatMessageStatusText(): TextView {
        return chatMessageStatusText
    }

    fun getServicesShippingAmount(): TextView {
        return servicesShippingAmount
    }

    fun getPaymentAmountLabel(): TextView {
        return paymentAmountLabel
    }

    fun getServicesShipping(): View {
        return servicesShipping
    }

    fun getServicesShippingLabel(): TextView {
        return servicesShippingLabel
    }

    fun getServicesShippingIcon(): ImageView {
        return servicesShippingIcon
    }
}
