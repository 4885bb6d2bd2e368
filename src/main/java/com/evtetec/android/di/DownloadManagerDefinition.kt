/*
 * Provides the platform DownloadManager by asking the Android context registered with Koin for the
 * system service, so Koin must be started with an Android context.
 */
package com.evtetec.android.di

import android.app.DownloadManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext

object DownloadManagerDefinition {
    val definition: Scope.(ParametersHolder) -> DownloadManager
        get() =
            {
                androidContext().getSystemService(DownloadManager::class.java)
            }
}
