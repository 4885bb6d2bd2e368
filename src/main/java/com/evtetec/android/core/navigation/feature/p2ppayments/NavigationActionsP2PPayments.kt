/*
 * Builds Intents for the peer-to-peer payment screens. Each function takes an action string from
 * the constants file beside it, limits the Intent to the package in NavigationActions.packageName,
 * and adds its arguments as extras under fixed string keys. The receiving screen must read the
 * same keys and types, so a renamed key breaks the hand-off without any error. Callers launch the
 * returned Intent; nothing is started here.
 */
package com.evtetec.android.core.navigation.feature.p2ppayments

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import java.io.Serializable
import org.koin.core.component.KoinComponent

object NavigationActionsP2PPayments : KoinComponent {

    /**
     * Only the active flag is required; the other values default to zero or false, and the price
     * stays a Long in cents.
     */
    fun openBpInfoModal(
        isBuyProtectionActive: Boolean,
        buyerProtectionPercentage: Double = 0.0,
        buyerProtectionPriceInCent: Long = 0L,
        isInitiatedByBuyer: Boolean = false,
        isOfferedByYouInSyi: Boolean = false,
        isExpanded: Boolean = false,
        fromSyi: Boolean = false,
    ): Intent = Intent(BP_INFO_MODAL)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.bpInfo.isBpActive", isBuyProtectionActive)
        .putExtra("horizon.p2ppayments.bpInfo.buyerProtectionPercentage", buyerProtectionPercentage)
        .putExtra("horizon.p2ppayments.bpInfo.buyerProtectionPriceInCent", buyerProtectionPriceInCent)
        .putExtra("horizon.p2ppayments.bpInfo.isInitiatedByBuyer", isInitiatedByBuyer)
        .putExtra("horizon.p2ppayments.bpInfo.isOfferedByYouInSyi", isOfferedByYouInSyi)
        .putExtra("horizon.p2ppayments.bpInfo.isExpanded", isExpanded)
        .putExtra("horizon.p2ppayments.bpInfo.fromSyi", fromSyi)

    /**
     * Needs only the ad id; the exit animation is opt-in and off by default.
     */
    fun openBuyNowCheckout(adId: String, exitWithAnimation: Boolean = false): Intent = Intent(BUY_NOW_CHECKOUT_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.buynow.checkout.adId", adId)
        .putExtra("exit_with_animation", exitWithAnimation)

    /**
     * Both payloads travel as Serializable extras; a null buyerProtection is still written, as a
     * null entry under its key.
     */
    fun openCheckout(
        paymentCostInfoForBuyer: Serializable,
        buyerProtection: Serializable?,
        exitWithAnimation: Boolean = false,
    ): Intent = Intent(CHECKOUT_ACTION)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.checkout.paymentCostInfo", paymentCostInfoForBuyer)
        .putExtra("horizon.p2ppayments.checkout.buyerProtection", buyerProtection)
        .putExtra("exit_with_animation", exitWithAnimation)

    /**
     * The proposal values use proposal-prefixed keys, but defaultPrice and shouldOpenShippingOnTop
     * go under request-prefixed keys, the same openShippingOnTop key that openMakePaymentRequest
     * writes. A nullable Long cannot use the primitive long overload, so defaultPrice is stored as
     * a Serializable and must be read back that way. The exit animation is always on.
     */
    fun openMakePaymentProposal(
        conversationId: String?,
        adId: String,
        otherParticipantId: String,
        buyerProtectionAllowed: Boolean,
        shouldOpenShippingOnTop: Boolean,
        defaultPrice: Long? = null,
    ): Intent = Intent(MAKE_PAYMENT_PROPOSAL)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.proposal.conversationId", conversationId)
        .putExtra("horizon.p2ppayments.proposal.adId", adId)
        .putExtra("horizon.p2ppayments.proposal.otherParticipantId", otherParticipantId)
        .putExtra("horizon.p2ppayments.proposal.buyerProtectionAllowed", buyerProtectionAllowed)
        .putExtra("horizon.p2ppayments.request.defaultPrice", defaultPrice)
        .putExtra("horizon.p2ppayments.request.openShippingOnTop", shouldOpenShippingOnTop)
        .putExtra("exit_with_animation", true)

    /**
     * Every argument here is non-null and every key uses the request prefix; the exit animation is
     * forced on.
     */
    fun openMakePaymentRequest(
        conversationId: String,
        otherParticipantId: String,
        adId: String,
        initPaymentProposal: Serializable,
        buyerProtectionAllowed: Boolean,
        buyerProtectionBlacklisted: Boolean,
        openShippingOnTop: Boolean,
    ): Intent = Intent(MAKE_PAYMENT_REQUEST)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.request.conversationId", conversationId)
        .putExtra("horizon.p2ppayments.request.otherParticipantId", otherParticipantId)
        .putExtra("horizon.p2ppayments.request.adId", adId)
        .putExtra("horizon.p2ppayments.request.initPaymentProposal", initPaymentProposal)
        .putExtra("horizon.p2ppayments.request.bpAllowed", buyerProtectionAllowed)
        .putExtra("horizon.p2ppayments.request.bpBlacklisted", buyerProtectionBlacklisted)
        .putExtra("horizon.p2ppayments.request.openShippingOnTop", openShippingOnTop)
        .putExtra("exit_with_animation", true)

    /**
     * The animation flag is required here and is written under exit_with_animation.
     */
    fun openPaymentOverview(
        paymentRequest: Serializable,
        conversation: Serializable,
        withAnimation: Boolean,
    ): Intent = Intent(PAYMENT_OVERVIEW)
        .setPackage(NavigationActions.packageName)
        .putExtra("horizon.p2ppayments.overview.paymentRequest", paymentRequest)
        .putExtra("horizon.p2ppayments.overview.conversation", conversation)
        .putExtra("exit_with_animation", withAnimation)
}
