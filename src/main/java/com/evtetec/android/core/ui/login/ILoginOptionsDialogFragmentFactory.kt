/*
 * Builds the login options dialog, with an entry point that takes a message.
 */
package com.evtetec.android.core.ui.login

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface ILoginOptionsDialogFragmentFactory {
    /**
     * Every parameter defaults to null, so callers may ask for a bare dialog.
     */
    fun getDialog(
        email: String? = null,
        message: String? = null,
        extras: Bundle? = null,
    ): DialogFragment

    /**
     * Takes a FragmentManager and a message that cannot be null.
     */
    fun showWithMessage(fm: FragmentManager, message: String)

    companion object {
        const val LOGIN_DIALOG_TAG = "login_options_fragment"
    }
}
