/*
 * Declares a file-private handler that accepts any ViewAction and does nothing.
 */
package com.evtetec.android.feature.chat.kyc.bank

private val PreviewAction: (BankVerificationViewModel.ViewAction) -> Unit = {}
