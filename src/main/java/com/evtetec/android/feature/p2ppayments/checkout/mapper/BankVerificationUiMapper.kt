/*
 * Turns checkout state into the bank verification toggle's view state, passing verification
 * availability and whether the account should be verified.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.BankVerificationToggle

internal class BankVerificationUiMapper {
    operator fun invoke(viewState: State): BankVerificationToggle.ViewState =
        BankVerificationToggle.ViewState(viewState.bankVerificationAvailable, viewState.verifyBankAccount)
}
