/*
 * Implements ILoginStarter by showing LoginOptionsDialogFragment with the given manager, optional
 * message and extras.
 */
package nl.brisabex.android.fragment.dialog

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evtetec.android.core.navigation.ILoginStarter

class LoginStarter : ILoginStarter {
    override fun startLoginOptionsDialogFragment(
        fm: FragmentManager,
        message: String?,
        extras: Bundle,
    ) {
        LoginOptionsDialogFragment.showWithMessage(fm, message, extras)
    }
}
