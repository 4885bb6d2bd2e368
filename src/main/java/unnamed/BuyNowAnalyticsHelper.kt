/*
 * Reports buy-it-now payment events through an AnalyticsTracker. Each send method fires fixed
 * event actions, mostly under the PAYMENTS category, and all but the attempt-fail event send an
 * empty label. initialize sets the buy-it-now status custom dimension on the current page.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class BuyNowAnalyticsHelper(
    private val tracker: AnalyticsTracker,
) {
    fun initialize() = tracker.setCustomDimensionOnCurrentPage(CustomDimension.BUY_IT_NOW_STATUS, "BINOn")

    fun sendGoToChatBotEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PCompleteChatBotStart", "")
    fun sendGoToConversationEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PCompleteMessageStart", "")
    fun sendFAQClickEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PCompleteFAQ", "")
    fun sendPaymentStartEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentStart", "")
    fun sendBpMoreInfoClickEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PBPMoreInfoClick", "")
    fun sendPaymentBankSuccessEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentSuccess", "")
    fun sendPaymentBankFailEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentBankFail", "")
    fun sendPaymentCancelEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentCancel", "")
    fun sendPaymentApiFailedEvent() = tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentFail", "")

    /**
     * One payment attempt is reported twice: once under VIP and once under PAYMENTS.
     */
    fun sendPaymentAttemptEvent() {
        tracker.sendEvent(GAEventCategory.VIP, "R2SBINAttempt", "")
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentAttempt", "")
    }

    /**
     * The label lists only the selections passed as false, joined by "/". For example, bank and
     * address false give "banknotselected/addressnotselected", while all defaults give an empty
     * label.
     */
    fun sendPaymentAttemptFailEvent(
        bankSelected: Boolean = true,
        shippingSelected: Boolean = true,
        addressSelected: Boolean = true,
        pickupPointSelected: Boolean = true,
    ) = listOfNotNull(
        "banknotselected".takeIf { !bankSelected },
        "shippingnotselected".takeIf { !shippingSelected },
        "addressnotselected".takeIf { !addressSelected },
        "pickuppointnotselected".takeIf { !pickupPointSelected },
    ).joinToString("/").let { action ->
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PPaymentAttemptFail", action)
    }
}
