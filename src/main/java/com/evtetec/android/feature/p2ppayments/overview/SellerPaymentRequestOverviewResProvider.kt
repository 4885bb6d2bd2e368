/*
 * Supplies the seller's string resource IDs for the payment request overview, and
 * PaymentRequestOverviewResProvider.create returns it when isBuyer is false. Each property is a
 * fixed ID read once at construction, so callers just look up the step title or description they
 * need.
 */
package com.evtetec.android.feature.p2ppayments.overview

import com.evtetec.android.core.appresources.R

internal class SellerPaymentRequestOverviewResProvider : PaymentRequestOverviewResProvider {
    override val title: Int = R.string.BuyerProtection_transactionOverview_seller_title

    override val bpReservedTitle: Int = R.string.BuyerProtection_integratedShippingBPcomponentSeller_step1_title

    override val bpShippedTitleForIntegratedShipping: Int = R.string.BuyerProtection_integratedShippingBPcomponentSeller_step2_title

    /**
     * Self shipping reuses the integrated-shipping title; initializers run in declaration order,
     * so the referenced property must stay declared above or it would read 0.
     */
    override val bpShippedTitleForSelfShipping: Int = bpShippedTitleForIntegratedShipping

    override val bpPaidTitle: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_title

    override val bpInvestigationStartedTitle: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_title

    override val bpInvestigationFinishedTitle: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_title

    override val bpReservedDescriptionForIntegratedShipping: Int = R.string.BuyerProtection_integratedShippingBPcomponentSeller_step1_description

    /**
     * Same aliasing and ordering rule as the shipped title.
     */
    override val bpReservedDescriptionForSelfShipping: Int = bpReservedDescriptionForIntegratedShipping

    override val bpShippedDescriptionForIntegratedShipping: Int = R.string.BuyerProtection_integratedShippingBPcomponentSeller_step2_description

    /**
     * Unlike the reserved step, the shipped description differs between integrated and self
     * shipping.
     */
    override val bpShippedDescriptionForSelfShipping: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step2_description

    override val bpPaidDescription: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_description

    override val bpInvestigationStartedDescription: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_description

    override val bpInvestigationFinishedDescription: Int = R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_description
}
