package com.evtetec.android.feature.p2ppayments.overview

/**
 * Use this to provide all localized texts/ resources needed for the PaymentRequestOverview.
 * The [create] method will return the resources depending based on the user role.
 */
interface PaymentRequestOverviewResProvider {
    val title: Int

    val bpReservedTitle: Int

    val bpShippedTitleForIntegratedShipping: Int

    val bpShippedTitleForSelfShipping: Int

    val bpPaidTitle: Int

    val bpInvestigationStartedTitle: Int

    val bpInvestigationFinishedTitle: Int

    val bpReservedDescriptionForIntegratedShipping: Int

    val bpReservedDescriptionForSelfShipping: Int

    val bpShippedDescriptionForIntegratedShipping: Int

    val bpShippedDescriptionForSelfShipping: Int

    val bpPaidDescription: Int

    val bpInvestigationStartedDescription: Int

    val bpInvestigationFinishedDescription: Int

    companion object {
        /**
         * Both implementations expose the same keys, so screen code reads texts without checking
         * the role itself. Pass the buyer flag from the conversation.
         */
        fun create(isBuyer: Boolean): PaymentRequestOverviewResProvider {
            return if (isBuyer) {
                BuyerPaymentRequestOverviewResProvider()
            } else {
                SellerPaymentRequestOverviewResProvider()
            }
        }
    }
}
