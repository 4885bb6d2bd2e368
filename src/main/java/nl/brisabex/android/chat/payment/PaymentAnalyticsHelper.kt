/*
 * Sends payment analytics events for one ad to MpAnalyticsTracker under the PAYMENTS category,
 * with a label that always names the other user.
 */
package nl.brisabex.android.chat.payment

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class PaymentAnalyticsHelper(
    private val adId: String, private val otherUserId: String?
) {

    companion object {
        const val OTHER_USER_ID = "otherUserId"
    }

    enum class PaymentProposalAction {
        PaymentProposalEditByBuyer,
        P2PPaymentProposalStart,
        P2PPaymentProposalNavigation,
        P2PPaymentProposalCancel,
        P2PPaymentProposalFail,
        P2PPaymentProposalAttempt,
        P2PPaymentProposalSuccess,
        P2PPaymentProposalAccepted,
        P2PPaymentProposalEditBySeller
    }

    fun trackEvent(action: String, labelKey: String = "", labelValue: String = "") {
        // Builds "otherUserId:<id>" and appends ",key:value" only when both parts are non-blank.
        // For example, key "step" and value "2" give "otherUserId:42,step:2". A null otherUserId
        // is printed as the text "null".
        fun getLabel(): String {
            val addInfo = if (labelKey.isNotBlank() && labelValue.isNotBlank()) {
                ",$labelKey:$labelValue"
            } else {
                ""
            }

            return "$OTHER_USER_ID:$otherUserId$addInfo"
        }

        MpAnalyticsTracker.trackEventForAd(GAEventCategory.PAYMENTS, action, getLabel(), adId)
    }
}
