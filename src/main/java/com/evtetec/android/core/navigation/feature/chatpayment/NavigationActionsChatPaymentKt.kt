/*
 * Action strings for the bank verification screens, exposed to Java under the
 * NavigationActionsChatPaymentKt class name.
 */
@file:JvmName("NavigationActionsChatPaymentKt")

package com.evtetec.android.core.navigation.feature.chatpayment

const val OPEN_BANK_VERIFICATION = "horizon.action.bankverification.open"

const val OPEN_BANK_VERIFICATION_FAILED_REDIRECT = "horizon.action.bankverificationfailedredirect.open"

const val OPEN_BANK_VERIFICATION_SUCCESS_REDIRECT = "horizon.action.bankverificationsuccessredirect.open"
