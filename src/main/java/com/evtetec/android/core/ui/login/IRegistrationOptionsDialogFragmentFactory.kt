package com.evtetec.android.core.ui.login

import android.os.Bundle

import androidx.fragment.app.FragmentManager

/**
 * A DialogFragmentFactory interface to show the registration options.
 */
interface IRegistrationOptionsDialogFragmentFactory {
    /**
     * extras may be null; showHeader must always be given.
     */
    fun showWithArguments(
        fm: FragmentManager,
        extras: Bundle?,
        showHeader: Boolean,
    )
}
