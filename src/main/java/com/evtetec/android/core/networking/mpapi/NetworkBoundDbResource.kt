package com.evtetec.android.core.networking.mpapi

import android.annotation.SuppressLint
import android.os.AsyncTask
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

public abstract class NetworkBoundDbResource<ResultType, RequestType> {
    val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()
    private val dbSource: LiveData<ResultType>

    init {
        // Starts as loading with no data until the database emits.
        result.value = Resource.loading()
        @Suppress("LeakingThis")
        dbSource = loadFromDb()
        result.addSource(
            dbSource,
            Observer {
                // Detached first, so only the first database value decides whether to fetch. Later
                // emissions go to whichever observer is attached next.
                result.removeSource(dbSource)
                if (shouldFetch(it)) {
                    fetchFromNetwork(dbSource)
                } else {
                    // No fetch is needed, so every database change from now on is published as
                    // success.
                    result.addSource(
                        dbSource,
                        Observer {
                            result.value = Resource.success(it)
                        }
                    )
                }
            }
        )
    }

    // Called to save the result of the API response into the database.
    @WorkerThread
    abstract fun saveCallResult(data: RequestType?)

    // Called with the data in the database to decide whether it should be
    // fetched from the network.
    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database.
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    @MainThread
    abstract fun createCall(): LiveData<Resource<RequestType>>

    // Called when the fetch fails.
    @MainThread
    open fun onFetchFailed() {}

    // Returns a LiveData object representing the resource that's implemented
    // in the base class.
    val asLiveData: LiveData<Resource<ResultType>>
        get() = result

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(
            dbSource,
            Observer {
                // While the call runs, database changes are republished as loading with the cached
                // data.
                result.value = Resource.loading(it)
            }
        )
        result.addSource(
            apiResponse,
            Observer { response ->
                if (apiResponse.value?.status != ResourceStatus.LOADING) {
                    result.removeSource(apiResponse)
                }
                // Stops the loading observer before the outcome is published.
                result.removeSource(dbSource)
                if (response?.status == ResourceStatus.SUCCESS) {
                    saveResultAndReInit(response!!)
                } else if (response?.status == ResourceStatus.ERROR) {
                    onFetchFailed()
                    // On error, the cached data is republished with the error message, and so is
                    // every later database change.
                    result.addSource(
                        dbSource,
                        Observer {
                            result.value = Resource.error(response.message, it)
                        }
                    )
                }
            }
        )
    }

    @MainThread
    internal fun saveResultAndReInit(response: Resource<out RequestType>) {
        @Suppress("DEPRECATION")
        SaveResultTask(response).execute()
    }

    @SuppressLint("StaticFieldLeak")
    inner class SaveResultTask(val response: Resource<out RequestType>) : AsyncTask<Void, Void, Void>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg voids: Void): Void? {
            // Runs off the main thread. The database is re-read only after this returns, in
            // onPostExecute.
            saveCallResult(response.data) // it's not MainThread
            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(v: Void?) {
            // read from disk again after saving
            result.addSource(
                loadFromDb(),
                Observer {
                    // Reads from a new loadFromDb source, so success carries the saved rows rather
                    // than the raw response.
                    result.value = Resource.success(it)
                }
            )
        }
    }
}
