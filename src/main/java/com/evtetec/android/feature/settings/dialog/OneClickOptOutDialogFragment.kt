/*
 * Shows a cancelable confirmation dialog for one-click opt-out. Confirming shows a waiting dialog
 * and then calls the target fragment's onActivityResult directly with request code 1003 and
 * RESULT_OK. After that it sends an analytics event. Cancelling only dismisses the dialog. Without
 * a target fragment, confirming still shows the waiting dialog and logs the event, but no result
 * is delivered.
 */
package com.evtetec.android.feature.settings.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import unnamed.AppResources
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import org.koin.android.ext.android.inject

class OneClickOptOutDialogFragment : DialogFragment() {

    /**
     * Koin resolves the tracker lazily on first use, which is inside the positive-button click.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    companion object {
        @JvmStatic
        fun newInstance(): OneClickOptOutDialogFragment {
            return OneClickOptOutDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        builder.setTitle(AppResources.StringIds.oneClickOptOutDialogTitle)
            .setMessage(AppResources.StringIds.oneClickOptOutDialogMessage)
            .setCancelable(true)
            .setPositiveButton(AppResources.StringIds.oneClickOptOutDialogPositiveButton) { _, _ ->
                WaitingDialogFragment.showWaitingDialog(activity)
                // Tells the target fragment that the opt-out was confirmed
                targetFragment?.onActivityResult(1003, Activity.RESULT_OK, null)
                // Success here means the user confirmed in the dialog; it is sent before any
                // opt-out work done by the target fragment finishes.
                analyticsTracker.sendEvent(GAEventCategory.MYMP, "Opt_Out_One_Click", "Success")
            }
            .setNegativeButton(AppResources.StringIds.cancel, null)
        return builder.create()
    }
}
