package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

/**
 * Wrapper for all payment properties.
 */
class PaymentProperties(
        var maxPaymentAmount: Long = 0,
        var minServiceCost: Long = 0,
        var escrowPercentage: Double = 0.0,
        var obpEscrowOnboardingViewed: Boolean = false,
        var personalBankVerificationCost: Int = 0,
        var businessBankVerificationCost: Int = 0)
    : Serializable
