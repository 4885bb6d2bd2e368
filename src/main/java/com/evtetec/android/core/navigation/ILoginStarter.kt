/*
 * Contract for showing the login-options dialog on a given FragmentManager.
 */
package com.evtetec.android.core.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager

interface ILoginStarter {
    fun startLoginOptionsDialogFragment(fm: FragmentManager, message: String?, extras: Bundle)
}
