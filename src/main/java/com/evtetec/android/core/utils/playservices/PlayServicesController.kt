/*
 * Checks whether Google Play services is usable on this device and returns true only on success.
 * When the error is one the user can resolve and dialogs are not suppressed, it shows the
 * library's resolution dialog over the last resumed activity.
 */
package com.evtetec.android.core.utils.playservices

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.evtetec.android.core.base.BaseApplication

object PlayServicesController {

    fun checkGooglePlayServicesAvailability(
        appContext: Context,
        suppressDialog: Boolean,
    ): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(appContext)

        return if (status == ConnectionResult.SUCCESS) {
            true
        } else {
            if (googleApiAvailability.isUserResolvableError(status)) {
                if (!suppressDialog) {
                    // appContext is cast to BaseApplication, so it must be that application
                    // object; a null dialog is simply not shown.
                    val dialog: Dialog? = googleApiAvailability.getErrorDialog(
                        (appContext as BaseApplication).lastResumedActivity as Activity,
                        status,
                        PLAY_SERVICES_RESOLUTION_REQUEST,
                    )
                    dialog?.show()
                }
            }
            // Every non-success status returns false, whether or not a dialog was shown.
            false
        }
    }
}
