/*
 * Publishes one LiveData of Resource states built from a database LiveData and a network call. It
 * starts as loading, waits for the first database value and asks shouldFetch whether to go to the
 * network; if not, each later database value is republished as success. While fetching, database
 * values are relayed as loading; a successful response is saved on a background task and a fresh
 * loadFromDb LiveData is observed, while an error calls onFetchFailed and republishes database
 * values with the message. loadFromDb runs inside the constructor, before subclass properties are
 * initialized.
 */
package nl.brisabex.android.mpapi

import android.annotation.SuppressLint
import android.os.AsyncTask
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// ResultType: Type for the Resource data. RequestType: Type for the api response.
abstract class NetworkBoundDbResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()
    private val dbSource: LiveData<ResultType>

    init {
        result.value = Resource.loading()
        dbSource = loadFromDb()

        // The first database value picks the path, and the source is removed before being re-added
        // because MediatorLiveData rejects adding the same source with a different observer.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData ->
                    result.value = Resource.success(newData)
                }
            }
        }
    }

    @MainThread
    protected open fun onFetchFailed() {}

    val asLiveData: LiveData<Resource<ResultType>>
        get() = result

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType?)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<Resource<RequestType>>

    internal fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()

        // While the call runs, the cached database data is shown with a loading status.
        result.addSource(dbSource) { newData ->
            result.value = Resource.loading(newData)
        }

        result.addSource(apiResponse) { response ->
            // Keep listening to the call while it is still loading
            if (apiResponse.value?.status != ResourceStatus.LOADING) {
                result.removeSource(apiResponse)
            }
            // The database source is detached on every response emission, so the success and error
            // branches can attach it again with their own observer.
            result.removeSource(dbSource)
            /* On success the response is saved in the local storage and the data is reloaded from there.
             On error we fall back to the local data */
            if (response?.status == ResourceStatus.SUCCESS) {
                // The save runs off the main thread, and the database is reloaded only after it
                // finishes.
                saveResultAndReInit(response)
            } else if (response?.status == ResourceStatus.ERROR) {
                onFetchFailed()
                // The error keeps showing local data, tagged with the response message.
                result.addSource(dbSource) { newData ->
                    result.value = Resource.error(response?.message, newData)
                }
            }
        }
    }

    @MainThread
    internal fun saveResultAndReInit(response: Resource<RequestType>) {
        SaveResultTask(response).execute()
    }

    /**
     * As an inner class the task reaches the outer saveCallResult, loadFromDb and result.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class SaveResultTask(response: Resource<RequestType>) :
        AsyncTask<Void, Void, Void>() {
        val response: Resource<RequestType>

        init {
            this.response = response
        }

        /**
         * saveCallResult runs on a worker thread, matching its WorkerThread annotation; it may
         * receive null data.
         */
        override fun doInBackground(vararg voids: Void): Void? {
            saveCallResult(response.data)
            return null
        }

        override fun onPostExecute(void: Void?) {
            // onPostExecute runs on the main thread, and a fresh loadFromDb LiveData is observed
            // rather than the original dbSource.
            result.addSource(loadFromDb()) { newData ->
                result.value = Resource.success(newData)
            }
        }
    }
}
