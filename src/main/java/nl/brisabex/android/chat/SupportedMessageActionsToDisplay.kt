/*
 * Maps uLink action keys to whether the app can display them. Every entry keeps the default
 * isSupported of true, so MessageActionHelper accepts each listed key.
 */
package nl.brisabex.android.chat

internal enum class SupportedMessageActionsToDisplay(val action: String, val isSupported: Boolean = true) {
    SEND_PAYMENT_PROPOSAL(action = "send-payment-proposal"),
    SEND_PAYMENT_PROPOSAL_WITH_ESCROW(action = "send-payment-proposal-with-escrow"),
    SEND_PAYMENT_REQUEST(action = "send-payment-request"),
    SEND_PAYMENT_REQUEST_WITH_ESCROW(action = "send-payment-request-with-escrow"),
    REVIEW_USER(action = "review-user"),
    RELEASE_MONEY(action = "release-money"),
    MARK_AS_SHIPPED(action = "mark-as-shipped"),
    TRANSACTION_OVERVIEW(action = "view-payment-request"),
    SHIPPING(action = "shipping")
}
