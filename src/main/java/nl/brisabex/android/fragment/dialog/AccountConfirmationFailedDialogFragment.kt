/*
 * Shows an account activation failure dialog whose message comes from the fragment arguments.
 * showWithMessage stores the message under EXTRA_ERROR_MESSAGE and shows the fragment.
 * onCreateDialog reads the message back, falls back to the generic try-again string, fills the
 * base dialog's line, slogan and error image, and adds a single positive button.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evtetec.android.core.appresources.R
import unnamed.BaseDialogFragment

class AccountConfirmationFailedDialogFragment : BaseDialogFragment() {

    override fun getTitleResource() = R.string.accountActivationDialogTitle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        var errorMessage = arguments?.getString(EXTRA_ERROR_MESSAGE)

        // The message is null both when showWithMessage got a null message and when the arguments
        // are missing.
        if (errorMessage == null) {
            errorMessage = getString(R.string.errorTryAgainLater)
        }

        setLine1(errorMessage)
        setSloganVisibility(false)

        builder
            .setPositiveButton(R.string.accountActivationFailureButtonText, null)
        setErrorImage()
        return builder.create()
    }

    companion object {
        private const val EXTRA_ERROR_MESSAGE = "ErrorMessage"
        private const val TAG = "AccountConfirmationFailedDialogFragment"

        @JvmStatic
        fun showWithMessage(
            fm: FragmentManager,
            errorMessage: String?,
        ) {
            val args = Bundle()
            args.putString(EXTRA_ERROR_MESSAGE, errorMessage)
            val dialogFragment = AccountConfirmationFailedDialogFragment()
            dialogFragment.arguments = args
            // TAG is the fragment manager tag under which the dialog is added.
            dialogFragment.show(fm, TAG)
        }
    }
}
