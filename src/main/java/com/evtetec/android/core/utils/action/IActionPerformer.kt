/*
 * Contract for running an Action against an optional activity and view.
 */
package com.evtetec.android.core.utils.action

import android.view.View
import androidx.fragment.app.FragmentActivity

interface IActionPerformer {
    fun performAction(action: Action, activity: FragmentActivity?, view: View? = null)
}
