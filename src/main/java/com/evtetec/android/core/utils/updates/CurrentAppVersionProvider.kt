/*
 * Reads this app's own version code from the package manager as a Long. On Android 13 and above it
 * uses the getPackageInfo overload that takes a flags object, and below that the int-flag
 * overload.
 */
package com.evtetec.android.core.utils.updates

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.pm.PackageInfoCompat

class CurrentAppVersionProvider(private val applicationContext: Context) {

    operator fun invoke(): Long {
        // PackageInfoCompat returns the long version code on every API level, so callers can
        // compare it directly with Long thresholds.
        return PackageInfoCompat.getLongVersionCode(getPackageInfo())
    }

    private fun getPackageInfo(): PackageInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfoNew()
        } else {
            getPackageInfoOld()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getPackageInfoNew(): PackageInfo {
        val packageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName

        return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    }

    private fun getPackageInfoOld(): PackageInfo {
        val packageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName

        // The int-flag overload is deprecated from API 33, which is why the call is split by SDK
        // version.
        return packageManager.getPackageInfo(packageName, 0)
    }
}
