/*
 * Mockito Answer that hides the rule activity's waiting dialog shortly after the stubbed call
 * runs.
 */
package com.evtetec.android.core.testutils.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.rule.ActivityTestRule
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import kotlin.Unit
import org.mockito.stubbing.Answer

private const val WAIT_SHORTLY = 10L

fun hideWaitingDialog(rule: ActivityTestRule<out FragmentActivity>) = Answer<Unit> { _ ->
    Handler(Looper.getMainLooper()).postDelayed({
        WaitingDialogFragment.hideWaitingDialog(rule.activity)
    }, WAIT_SHORTLY)
}
