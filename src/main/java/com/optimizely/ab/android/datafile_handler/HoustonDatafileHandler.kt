/*
 * Schedules and cancels periodic datafile refreshes for one datafile config, and runs them through
 * HoustonDatafileWorker. startBackgroundUpdates always tears down first by calling
 * stopBackgroundUpdates. It then schedules the worker, flags the config as watched in the
 * background-watchers cache, saves the interval in preferences and passes the listener to the
 * inherited datafile-change hook. stopBackgroundUpdates undoes these steps: it unschedules the
 * worker, clears the watch flag, stores -1 as the interval and releases any file observer.
 */
package com.optimizely.ab.android.datafile_handler

import android.content.Context
import android.os.FileObserver
import android.util.Log

import com.fenlelia.houston.datafile.HoustonDatafileWorker

import org.slf4j.LoggerFactory

import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler as BaseDatafileHandler
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.datafile_handler.DatafileLoadedListener as DatafileLoadListener
import com.optimizely.ab.android.datafile_handler.BackgroundWatchersCache as DatafileWatchCache
import com.optimizely.ab.android.shared.Cache as LocalCache
import com.optimizely.ab.android.shared.OptlyStorage as OptimizelyPrefs
import com.optimizely.ab.android.shared.WorkerScheduler as ServiceScheduler

internal class HoustonDatafileHandler : BaseDatafileHandler() {
    /**
     * Stopped and set to null by disableUploadConfig, which holds the instance lock while doing
     * so.
     */
    var fileObserver: FileObserver? = null
    override fun startBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig,
        period: Long,
        datafileLoadListener: DatafileLoadListener?
    ) {
        // Stopping first cancels any worker already scheduled under the same id and resets the
        // cache flag and the stored interval. The steps below then set them again.
        stopBackgroundUpdates(context, datafileConfig)
        // Integer division treats period as seconds, so 900 becomes 15 and anything under 60
        // becomes 0 minutes.
        val periodInMinutes = period / 60
        Log.i(
            "HoustonSdk",
            "Datafile background polling scheduled (period interval: $periodInMinutes minutes)"
        )
        // stopBackgroundUpdates builds the id the same way, and the two must match for
        // unscheduling to find this worker.
        val id = "HoustonDatafileWorker" + datafileConfig.key
        val data = DatafileWorker.getData(datafileConfig)
        ServiceScheduler.scheduleService(
            context,
            id,
            HoustonDatafileWorker::class.java,
            data,
            periodInMinutes
        )
        // Marks this config as watched; clearBackgroundCache writes false for the same config on
        // stop.
        enableBackgroundCache(context, datafileConfig)
        storeInterval(context, periodInMinutes)
        enableUpdateConfigOnNewDatafile(context, datafileConfig, datafileLoadListener)
    }

    private fun clearBackgroundCache(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        val ms = LocalCache(
            context,
            LoggerFactory.getLogger(
                LocalCache::class.java
            )
        )
        val ms2 = DatafileWatchCache(ms, LoggerFactory.getLogger(
            DatafileWatchCache::class.java
        ))
        ms2.setIsWatching(datafileConfig, false)
    }

    /**
     * Synchronized so two stop calls can't both see a non-null observer and race on clearing it.
     */
    @Synchronized
    private fun disableUploadConfig() {
        if (fileObserver != null) {
            fileObserver!!.stopWatching()
        }
        fileObserver = null
    }

    private fun enableBackgroundCache(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        val ms = LocalCache(
            context,
            LoggerFactory.getLogger(
                LocalCache::class.java
            )
        )
        val ms2 = DatafileWatchCache(ms, LoggerFactory.getLogger(
            DatafileWatchCache::class.java
        ))
        ms2.setIsWatching(datafileConfig, true)
    }

    private fun storeInterval(context: Context, periodInMinutes: Long) {
        val pref = OptimizelyPrefs(context)
        pref.saveLong("DATAFILE_INTERVAL", periodInMinutes)
    }

    override fun stopBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        val id = "HoustonDatafileWorker" + datafileConfig.key
        ServiceScheduler.unscheduleService(context, id)
        clearBackgroundCache(context, datafileConfig)
        // Stores -1 in place of a minute count while nothing is scheduled.
        storeInterval(context, -1)
        disableUploadConfig()
    }
}
