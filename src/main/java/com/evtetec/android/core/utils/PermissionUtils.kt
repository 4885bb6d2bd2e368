/*
 * Answers runtime permission questions for notifications and fine location by comparing
 * ContextCompat.checkSelfPermission for the held context with an expected result. The notification
 * checks need API 33, where POST_NOTIFICATIONS is a runtime permission, so callers must guard by
 * SDK version.
 */
package com.evtetec.android.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionUtils(private val context: Context) {

    private fun hasPermission(permission: String, permissionCheckResult: Int): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == permissionCheckResult

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun notificationPermissionIsGranted(): Boolean =
        hasPermission(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun isNotificationPermissionDialogNeeded(activity: Activity): Boolean {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // the user asked not to be asked again, so true here can mean either case while the
        // permission is still missing.
        val noRationaleRequested = !ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )
        return !notificationPermissionIsGranted() && noRationaleRequested
    }

    fun locationPermissionIsDenied(): Boolean =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED)

    fun locationPermissionIsGranted(): Boolean =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED)
}
