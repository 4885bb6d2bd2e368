/*
 * Implements the core registration-options factory by passing the fragment manager, extras and
 * header flag unchanged to UserRegistrationOptionsDialogFragment.showWithArguments and returning
 * its result.
 */
package nl.brisabex.android.fragment.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.login.IRegistrationOptionsDialogFragmentFactory

class RegistrationOptionsDialogFragmentFactory : IRegistrationOptionsDialogFragmentFactory {
    override fun showWithArguments(
        fm: FragmentManager, extras: Bundle?, showHeader: Boolean
    ) = UserRegistrationOptionsDialogFragment.showWithArguments(
        fm, extras, showHeader
    )
}
