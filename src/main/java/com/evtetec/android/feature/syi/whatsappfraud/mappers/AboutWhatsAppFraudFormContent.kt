/*
 * Holds three warning tip texts and an indicator visibility flag; the defaults give empty tips and
 * a hidden indicator.
 */
package com.evtetec.android.feature.syi.whatsappfraud.mappers

data class AboutWhatsAppFraudFormContent(
    val whatsAppContactWarningTip: CharSequence = "",
    val whatsAppShareBankingDetailsWarningTip: CharSequence = "",
    val whatsAppPaymentLinkCheckWarningTip: CharSequence = "",
    val isPageIndicatorVisible: Boolean = false
)
