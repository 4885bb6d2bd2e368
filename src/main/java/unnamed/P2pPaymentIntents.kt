package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.HzActionIntent
import java.io.Serializable
import org.koin.core.component.KoinComponent

/**
 * Every builder sets exit_with_animation. The make-request and make-proposal builders always set
 * it to true, while the others take it from the caller.
 */
object P2pPaymentIntents : KoinComponent {


    /**
     * Make a payment request
     * @param conversationId conversation id
     * @param otherParticipantId id of the other participant of the conversation
     * @param initPaymentProposal proposal to initiate request flow with
     * @param bpAllowed indicates whether buyer protection is allowed for the chat
     * @param bpBlacklisted indicates whether chat's participant is blacklisted from using buyer protection
     * @param disabledTheOpenShippingOnTopBehaviour is for open shipping adaptor on top in payment request flow
     */
    fun openMakePaymentRequest(
        conversationId: String,
        otherParticipantId: String,
        adId: String,
        initPaymentProposal: Serializable,
        bpAllowed: Boolean,
        bpBlacklisted: Boolean,
        disabledTheOpenShippingOnTopBehaviour: Boolean,
        conversationOrigin: Int?
    ): Intent = HzActionIntent("horizon.action.p2ppayments.request")
        .putExtra("horizon.p2ppayments.request.conversationId", conversationId)
        .putExtra("horizon.p2ppayments.request.otherParticipantId", otherParticipantId)
        .putExtra("horizon.p2ppayments.request.adId", adId)
        .putExtra("horizon.p2ppayments.request.initPaymentProposal", initPaymentProposal)
        .putExtra("horizon.p2ppayments.request.bpAllowed", bpAllowed)
        .putExtra("horizon.p2ppayments.request.bpBlacklisted", bpBlacklisted)
        .putExtra(
            "horizon.p2ppayments.request.openShippingOnTop",
            disabledTheOpenShippingOnTopBehaviour
        )
        .putExtra("exit_with_animation", true)

    /**
     * Make a payment proposal
     * @param buyerProtectionAllowed indicates whether buyer protection is enabled or not
     * @param defaultPrice default price
     */
    fun openMakePaymentProposal(
        conversationId: String?,
        adId: String,
        otherParticipantId: String,
        buyerProtectionAllowed: Boolean,
        disabledTheOpenShippingOnTopBehaviour: Boolean,
        defaultPrice: Long? = null,
        conversationOrigin: Int?
    ): Intent = HzActionIntent("horizon.action.p2ppayments.proposal")
        .putExtra("horizon.p2ppayments.proposal.conversationId", conversationId)
        .putExtra("horizon.p2ppayments.proposal.adId", adId)
        .putExtra("horizon.p2ppayments.proposal.otherParticipantId", otherParticipantId)
        .putExtra("horizon.p2ppayments.proposal.buyerProtectionAllowed", buyerProtectionAllowed)
        .putExtra("horizon.p2ppayments.request.defaultPrice", defaultPrice)
        .putExtra(
            "horizon.p2ppayments.request.openShippingOnTop",
            disabledTheOpenShippingOnTopBehaviour
        )
        .putExtra("exit_with_animation", true)

    /**
     * Open payment overview
     */
    fun openPaymentOverview(
        paymentRequest: Serializable,
        conversation: Serializable,
        exitWithAnimation: Boolean
    ): Intent = HzActionIntent("horizon.action.p2ppayments.overview")
        .putExtra("horizon.p2ppayments.overview.paymentRequest", paymentRequest)
        .putExtra("horizon.p2ppayments.overview.conversation", conversation)
        .putExtra("exit_with_animation", exitWithAnimation)

    /**
     * Open buy now checkout modal.
     * @param adId the id of the ad to purchase
     */
    fun openBuyNowCheckout(
        adId: String,
        exitWithAnimation: Boolean = false,
        paymentFailed: Boolean? = null
    ): HzActionIntent = HzActionIntent("horizon.action.p2ppayments.buynow.checkout").apply {
        // apply keeps the HzActionIntent return type. The chained putExtra calls in the builders
        // above return a plain Intent, which is why those declare Intent.
        putExtra("horizon.p2ppayments.buynow.checkout.adId", adId)
        // paymentFailed is a nullable Boolean, so this resolves to the Serializable overload
        // rather than the Boolean one. With the null default the key is still stored, just with a
        // null value, so a reader should not treat the key's presence as meaning true or false.
        putExtra("horizon.p2ppayments.buynow.checkout.paymentFailed", paymentFailed)
        // Defaults to false here, unlike the request and proposal flows, which always pass true.
        putExtra("exit_with_animation", exitWithAnimation)
    }

    /**
     * Open buy now checkout success modal.
     * @param paymentRequestId the id of the submitted payment request
     */
    fun openBuyNowCheckoutSuccess(
        paymentRequestId: String,
        exitWithAnimation: Boolean = false
    ): HzActionIntent =
        HzActionIntent("horizon.action.p2ppayments.buynow.checkout.success").apply {
            // The payment request id is the only data this modal receives; it carries no ad id.
            putExtra("horizon.p2ppayments.buynow.checkout.success.paymentRequestId", paymentRequestId)
            putExtra("exit_with_animation", exitWithAnimation)
        }

    /**
     * Open buy now sold modal.
     */
    fun openBuyNowSoldModal(
        exitWithAnimation: Boolean = false
    ): HzActionIntent = HzActionIntent("horizon.action.p2ppayments.buynow.soldmodal").apply {
        // The sold modal carries no identifiers, only the animation flag.
        putExtra("exit_with_animation", exitWithAnimation)
    }

    /**
     * Open checkout screen.
     */
    fun openCheckout(
        paymentCostInfoForBuyer: Serializable,
        buyerProtection: Serializable?,
        exitWithAnimation: Boolean = false
    ): HzActionIntent {
        // Built with apply instead of chaining so the result stays an HzActionIntent.
        return HzActionIntent("horizon.action.p2ppayments.checkout").apply {
            putExtra("horizon.p2ppayments.checkout.paymentCostInfo", paymentCostInfoForBuyer)
            // buyerProtection may be null. As with paymentFailed, the key is then stored with a
            // null value rather than being left out.
            putExtra("horizon.p2ppayments.checkout.buyerProtection", buyerProtection)
            // Defaults to false when the caller passes nothing.
            putExtra("exit_with_animation", exitWithAnimation)
        }
    }

    /**
     * Open bp info modal
     * @param isBpActive indicates if the bp is active
     * @param buyerProtectionPercentage - bp percentage to show
     * @param buyerProtectionPriceInCent - bp price in cents to show
     * @param isInitiatedByBuyer - indicates if the request was initiated by the buyer
     * @param isOfferedByYouInSyi - indicates if the bp is offered by you in the syi flow
     * @param isExpanded - indicates if currently is an expanded bp info
     */
    fun openBpInfoModal(
        isBpActive: Boolean,
        buyerProtectionPercentage: Double = 0.0,
        buyerProtectionPriceInCent: Long = 0L,
        isInitiatedByBuyer: Boolean = false,
        isOfferedByYouInSyi: Boolean = false,
        isExpanded: Boolean = false,
        fromSyi: Boolean = false
    ): Intent =
        HzActionIntent("horizon.action.p2ppayments.bpinfo")
            .putExtra("horizon.p2ppayments.bpInfo.isBpActive", isBpActive)
            .putExtra("horizon.p2ppayments.bpInfo.buyerProtectionPercentage", buyerProtectionPercentage)
            .putExtra("horizon.p2ppayments.bpInfo.buyerProtectionPriceInCent", buyerProtectionPriceInCent)
            .putExtra("horizon.p2ppayments.bpInfo.isInitiatedByBuyer", isInitiatedByBuyer)
            .putExtra("horizon.p2ppayments.bpInfo.isOfferedByYouInSyi", isOfferedByYouInSyi)
            .putExtra("horizon.p2ppayments.bpInfo.isExpanded", isExpanded)
            .putExtra("horizon.p2ppayments.bpInfo.fromSyi", fromSyi)
}
