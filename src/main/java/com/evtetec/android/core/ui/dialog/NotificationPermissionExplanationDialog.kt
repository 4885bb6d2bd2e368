/*
 * Shows an explanation dialog before asking for the notification permission, and requests
 * POST_NOTIFICATIONS only when the user taps the allow button. Both buttons log an analytics event
 * with the same category and action but a different label, then dismiss the dialog. The request
 * goes through the hosting activity with code 100, so the grant or denial arrives in that
 * activity's permission result handling and not in this fragment. Building the dialog and making
 * the request both require API 33 (TIRAMISU).
 */
package com.evtetec.android.core.ui.dialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.NotificationPermissionExplanationBinding
import androidx.core.app.ActivityCompat as PermissionRequests

class NotificationPermissionExplanationDialog : DialogFragment() {

    /**
     * Koin resolves the tracker lazily, on its first use in a click handler.
     */
    private val analyticsTracker by inject<AnalyticsTracker>()

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val binding = NotificationPermissionExplanationBinding.inflate(layoutInflater)

        binding.allowNotification.setOnClickListener {
            analyticsTracker.sendEvent(GAEventCategory.INFO, "RequestNotificationPermission", "UserClickAllow")
            // The request is made before dismiss() so that requireActivity() runs while the
            // fragment is still attached.
            requestPermissionsForNotifications()
            dismiss()
        }
        binding.notNow.setOnClickListener {
            analyticsTracker.sendEvent(GAEventCategory.INFO, "RequestNotificationPermission", "UserClickNotNow")
            dismiss()
        }
        builder.setView(binding.root)
        return builder.create()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestPermissionsForNotifications() {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        PermissionRequests.requestPermissions(requireActivity(), permissions, NOTIFICATION_PERMISSION_REQUEST_CODE)
    }

    companion object {

        private val TAG = NotificationPermissionExplanationDialog::class.java.simpleName

        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 100

        /**
         * The class's simple name serves as the fragment tag for the shown dialog.
         */
        fun show(fragmentManager: FragmentManager) =
            NotificationPermissionExplanationDialog().show(fragmentManager, TAG)
    }
}
