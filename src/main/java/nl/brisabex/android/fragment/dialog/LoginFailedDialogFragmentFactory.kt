/*
 * Implements ILoginFailedDialogFragmentFactory by passing the email, error, extras and both flow
 * flags unchanged to LoginFailedDialogFragment.newInstance.
 */
package nl.brisabex.android.fragment.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.evtetec.android.core.ui.login.ILoginFailedDialogFragmentFactory

class LoginFailedDialogFragmentFactory : ILoginFailedDialogFragmentFactory {
    override fun getDialog(
        email: String?,
        error: String,
        extras: Bundle?,
        isResetPasswordFlow: Boolean,
        isLeakedPasswordFlow: Boolean,
    ): DialogFragment =
        LoginFailedDialogFragment.newInstance(
            email,
            error,
            extras,
            isResetPasswordFlow,
            isLeakedPasswordFlow,
        )
}
