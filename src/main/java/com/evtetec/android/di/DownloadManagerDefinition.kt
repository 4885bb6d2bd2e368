package com.evtetec.android.di

import android.app.DownloadManager
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.androidContext

object DownloadManagerDefinition {
    /**
     * Taken from the Android context the container holds, not constructed here.
     */
    val definition: Scope.(ParametersHolder) -> DownloadManager
        get() =
            {
                androidContext().getSystemService(DownloadManager::class.java)
            }
}
