/*
 * Implements ILoginOptionsDialogFragmentFactory on top of LoginOptionsDialogFragment. getDialog
 * returns an unshown fragment built from the email, message and extras, while showWithMessage
 * shows the dialog directly.
 */
package nl.brisabex.android.fragment.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.evtetec.android.core.ui.login.ILoginOptionsDialogFragmentFactory

class LoginOptionsDialogFragmentFactory : ILoginOptionsDialogFragmentFactory {
    override fun getDialog(
        email: String?,
        message: String?,
        extras: Bundle?,
    ): DialogFragment {
        return LoginOptionsDialogFragment.createDialogWithArguments(
            email,
            message,
            extras,
        )
    }

    /**
     * Forwards only the fragment manager and message; no email or extras are passed.
     */
    override fun showWithMessage(fm: FragmentManager, message: String) = LoginOptionsDialogFragment.showWithMessage(fm, message)
}
