/*
 * Builds the dialog shown after a failed sign-in and fixes the tag it is shown under.
 */
package com.evtetec.android.core.ui.login

import android.os.Bundle

import androidx.fragment.app.DialogFragment

interface ILoginFailedDialogFragmentFactory {
    /**
     * The email may be null but the error is required; two flags mark the reset-password and
     * leaked-password flows.
     */
    fun getDialog(
        email: String?,
        error: String,
        extras: Bundle?,
        isResetPasswordFlow: Boolean,
        isLeakedPasswordFlow: Boolean,
    ): DialogFragment

    companion object {
        const val LOGIN_FAILED_DIALOG_TAG = "loginFailedDialog"
    }
}
