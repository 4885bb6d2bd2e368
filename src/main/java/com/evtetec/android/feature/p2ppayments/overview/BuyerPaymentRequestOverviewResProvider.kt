/*
 * Supplies the buyer-side string resource IDs for the payment request overview, implementing
 * PaymentRequestOverviewResProvider so shared overview code can pick a title and description for
 * each buyer protection stage: reserved, shipped, paid, investigation started and investigation
 * finished. Shipped titles and descriptions, and the reserved description, come in
 * integrated-shipping and self-shipping variants. Paid and investigation texts have one version
 * each.
 */
package com.evtetec.android.feature.p2ppayments.overview

import com.evtetec.android.core.appresources.R

internal class BuyerPaymentRequestOverviewResProvider : PaymentRequestOverviewResProvider {

    override val title: Int = R.string.BuyerProtection_transactionOverview_buyer_title

    /**
     * The reserved title has no shipping variant; only the reserved description splits by shipping
     * type.
     */
    override val bpReservedTitle: Int = R.string.BuyerProtection_integratedShippingBPcomponent_step1_title

    override val bpShippedTitleForIntegratedShipping: Int = R.string.BuyerProtection_integratedShippingBPcomponent_step2_title

    override val bpShippedTitleForSelfShipping: Int = R.string.BuyerProtection_otherShippingBPcomponent_step2_title

    override val bpPaidTitle: Int = R.string.BuyerProtection_shippingBPcomponent_step3_title

    override val bpInvestigationStartedTitle: Int = R.string.BuyerProtection_shippingBPcomponent_step3_investigationStarted_title

    override val bpInvestigationFinishedTitle: Int = R.string.BuyerProtection_shippingBPcomponent_step3_investigationCleared_title

    override val bpReservedDescriptionForIntegratedShipping: Int = R.string.BuyerProtection_integratedShippingBPcomponent_step1_description

    /**
     * This ID is also returned as the integrated-shipping shipped description, so changing it
     * changes both stages.
     */
    override val bpReservedDescriptionForSelfShipping: Int = R.string.BuyerProtection_shippingBPcomponent_description

    // Shipped with integrated shipping reuses the self-shipping reserved description
    override val bpShippedDescriptionForIntegratedShipping: Int = bpReservedDescriptionForSelfShipping

    override val bpShippedDescriptionForSelfShipping: Int = R.string.BuyerProtection_otherShippingBPcomponent_step2_description

    override val bpPaidDescription: Int = R.string.BuyerProtection_shippingBPcomponent_step3_description

    override val bpInvestigationStartedDescription: Int = R.string.BuyerProtection_shippingBPcomponent_step3_investigationStarted_description

    override val bpInvestigationFinishedDescription: Int = R.string.BuyerProtection_shippingBPcomponent_step3_investigationCleared_description
}
