package com.evtetec.android.core.datamodel.p2ppayments

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** Properties of payment-module. */
data class PaymentProperties(
    @get:JsonProperty("maxPaymentAmount")
    var maxPaymentAmount: Long = 0,

    @get:JsonProperty("minServiceCost")
    var minServiceCost: Long = 0,
    @get:JsonProperty("escrowPercentage")
    var bpPercentage: Double = 0.0,
    @get:JsonProperty("personalBankVerificationCost")
    var personalBankVerificationCost: Int = 0,
    @get:JsonProperty("businessBankVerificationCost")
    var businessBankVerificationCost: Int = 0,
    @get:JsonProperty("obpEscrowOnboardingViewed")
    var obpEscrowOnboardingViewed: Boolean = false,
) : Serializable
