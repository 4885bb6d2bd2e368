/*
 * Runs as a WorkManager Worker that takes a serialized HoustonDatafileConfig from its input,
 * rebuilds it and passes its URL to Optimizely's datafile loader. Each import alias stands for the
 * class on its own import line, whatever the alias suggests: DatafileFetcher is DatafileLoader,
 * DatafileHttpClient is shared.Cache, DatafileRequest is DatafileCache and
 * SharedPrefsDatafileCache is shared.Client. The client, the cache manager and the fetcher are
 * built fresh on every run. The config key goes to the request object, and the config URL goes to
 * the fetch call.
 */
package com.fenlelia.houston.datafile

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.slf4j.LoggerFactory
import com.optimizely.ab.android.datafile_handler.DatafileClient as DatafileCacheManager
import com.optimizely.ab.android.datafile_handler.DatafileLoader as DatafileFetcher
import com.optimizely.ab.android.shared.Cache as DatafileHttpClient
import com.optimizely.ab.android.datafile_handler.DatafileCache as DatafileRequest
import com.optimizely.ab.android.shared.OptlyStorage as OptimizelyPrefs
import com.optimizely.ab.android.shared.Client as SharedPrefsDatafileCache

class HoustonDatafileWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // A missing "DatafileConfig" input gives null here, Gson then parses null to null, and the
        // fetch below is skipped.
        val datafileConfig = inputData.getString("DatafileConfig")
        val datafile = HoustonDatafileConfig.fromJSONString(datafileConfig)
        val cache =
            SharedPrefsDatafileCache(
                OptimizelyPrefs(
                    applicationContext
                ), LoggerFactory.getLogger(OptimizelyPrefs::class.java)
            )
        val cacheManager = DatafileCacheManager(cache, LoggerFactory.getLogger(DatafileCacheManager::class.java))
        if (datafile != null) {
            // The fetcher is handed the config's getUrl() result, for example
            // base/tenant/application/android, with null as the second argument.
            DatafileFetcher(
                applicationContext,
                cacheManager,
                DatafileRequest(
                    datafile.key,
                    DatafileHttpClient(
                        applicationContext,
                        LoggerFactory.getLogger(DatafileHttpClient::class.java)
                    ),
                    LoggerFactory.getLogger(DatafileRequest::class.java)
                ),
                LoggerFactory.getLogger(DatafileFetcher::class.java)
            ).getDatafile(datafile.url, null)
        }

        // Success is reported both when no config could be parsed and when a fetch was attempted,
        // because the fetch outcome is not inspected.
        return Result.success()
    }

    companion object {
        const val WORKER_ID = "HoustonDatafileWorker"
    }
}
