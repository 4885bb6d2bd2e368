package com.evtetec.android.core.navigation.feature.chat

/**
 * Chat intent extra keys. The string for PAYMENT_STATUS_WHEN_OPENED_BY_PAYMENT_ULINK says "Paid"
 * rather than "Payment", so read it through the constant. NavigationActionsChat puts only four of
 * these keys.
 */
object ExtrasChat {

    /**
     * The id of the conversation that should be opened.
     */
    const val CONVERSATION_ID = "conversationId"

    /**
     * When sending with NavigationActionsChat.openConversation, you can provide a message that will be presented in the
     * reply box so the user doesn't have to type it themselves.
     */
    const val PREFILLED_MESSAGE = "prefilledMessage"

    /**
     * When sending with NavigationActionsChat.openConversation and its value is true, the feature will be opened with
     * the payment flow enabled.
     */
    const val START_PAYMENT_REQUEST = "startPaymentRequest"

    /**
     * The content URI of a shared image.
     */
    const val SHARED_IMAGE_CONTENT_URI = "sharedImageContentUri"

    /**
     * Path to a temporarily stored MpPicture that should be shared.
     */
    const val SHARED_IMAGE_IN_MP_PICTURE_PATH = "sharedImageInMpPicturePath"

    /**
     * The ID of the current active payment request, if there is one.
     */
    const val PAYMENT_REQUEST_ID = "paymentRequestId"

    /**
     * The status of the current active payment request.
     */
    const val PAYMENT_REQUEST_STATUS = "paymentRequestStatus"

    /**
     * Flag telling whether chat was opened by a payment complete ulink.
     */
    const val IS_OPENED_FROM_PAYMENT_COMPLETE_ULINK = "isOpenedFromPaymentCompleteUlink"

    /**
     * The payment status of the ulink the conversations list was opened by, sent with
     * NavigationActionsChat.openConversationsList.
     */
    const val PAYMENT_STATUS_WHEN_OPENED_BY_PAYMENT_ULINK = "paymentStatusWhenOpenedByPaidUlink"
}
