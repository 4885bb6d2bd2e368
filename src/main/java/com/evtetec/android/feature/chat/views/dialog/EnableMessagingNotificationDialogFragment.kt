/*
 * Shows an alert dialog asking the user to turn on message notifications, with its content drawn
 * by the shared Compose DialogView inside the app theme. Both buttons dismiss the dialog and tell
 * the notification preferences to disable these preference dialogs. The positive button then also
 * opens the notification settings screen. Callers open the dialog through the companion show
 * function.
 */
package com.evtetec.android.feature.chat.views.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import org.koin.android.ext.android.getKoinScope
import unnamed.AppResources
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings as NotificationSettingsIntents

/**
 * A dialog that prompts the user to enable message notifications.
 */
class EnableMessagingNotificationDialogFragment : GenericDialogFragment() {

    /**
     * Resolved lazily from the Koin scope, so the lookup first happens when a button handler runs,
     * not when the fragment is created.
     */
    private val notificationPreferences: NotificationPreferencesFacade by lazy {
        getKoinScope().get<NotificationPreferencesFacade>()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Compose content is set as the custom view of a themed alert dialog, so the buttons
        // are native dialog buttons rather than composables.
        val builder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    DialogView(
                        title = AppResources.StringIds.enablePushMessageNotificationTitle,
                        body1 = AppResources.StringIds.enablePushMessageNotificationBody1,
                        body2 = AppResources.StringIds.enablePushMessageNotificationBody2,
                        image = AppResources.DrawableIds.icon_notifications_illustration,
                    )
                }
            }
        }

        // Order: dismiss, then record that preference dialogs are disabled, then launch the
        // settings intent built by the navigation actions.
        builder.setPositiveButton(AppResources.StringIds.enablePushMessageNotificationOkButton) { _, _ ->
            dismiss()
            notificationPreferences.disableNotificationPreferenceDialogs()
            startActivity(NotificationSettingsIntents.openNotificationSettings())
        }
        // Declining records the same disabling as accepting, but it opens no settings screen.
        builder.setNegativeButton(AppResources.StringIds.noThankYou) { _, _ ->
            dismiss()
            notificationPreferences.disableNotificationPreferenceDialogs()
        }
        builder.setView(composeView)

        return builder.create()
    }

    companion object {

        /**
         * Creates a new instance on each call and adds it under a generic tag. Because the dialog
         * is cancelable, back or an outside tap closes it without running either button handler,
         * so the preference stays unchanged.
         */
        @JvmStatic
        fun show(activity: FragmentActivity) {
            val dialog = EnableMessagingNotificationDialogFragment()
            dialog.isCancelable = true
            dialog.show(activity.supportFragmentManager, "GenericDialog")
        }
    }
}
