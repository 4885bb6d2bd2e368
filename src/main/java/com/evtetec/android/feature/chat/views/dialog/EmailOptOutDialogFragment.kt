/*
 * Shows an alert dialog with a Compose body that asks whether to keep email notifications. Either
 * button closes the dialog, writes the chosen email setting to the injected preferences object,
 * and then calls its method to disable notification preference dialogs. Callers open it through
 * the companion's show.
 */
package com.evtetec.android.feature.chat.views.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import org.koin.android.ext.android.inject
import unnamed.AppResources.DrawableIds
import unnamed.AppResources.StringIds
import unnamed.NotificationPreferencesFacade2

class EmailOptOutDialogFragment : GenericDialogFragment() {

    private val notificationPreferences: NotificationPreferencesFacade2 by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val view = ComposeView(requireContext())
        view.setContent {
            DialogView(
                StringIds.emailOptOutDialogTitle,
                StringIds.emailOptOutBody1,
                StringIds.emailOptOutBody2,
                DrawableIds.email_opt_out,
            )
        }
        // The positive button turns email notifications off and the negative button turns them on.
        builder.setPositiveButton(StringIds.okThanks) { _, _ ->
            dismiss()
            setEmailNotification(false)
        }
        builder.setNegativeButton(StringIds.emailOptInEmailSettingButton) { _, _ ->
            dismiss()
            setEmailNotification(true)
        }
        builder.setView(view)
        return builder.create()
    }

    /**
     * Used by both buttons, so the disable call always follows the email write.
     */
    private fun setEmailNotification(on: Boolean) {
        notificationPreferences.setEmailNotifications(on)
        notificationPreferences.disableNotificationPreferenceDialogs()
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            val dialog = EmailOptOutDialogFragment()
            // Since it is cancelable, closing it without a button changes no preference.
            dialog.setCancelable(true)
            dialog.show(activity.supportFragmentManager, "GenericDialog")
        }
    }
}
