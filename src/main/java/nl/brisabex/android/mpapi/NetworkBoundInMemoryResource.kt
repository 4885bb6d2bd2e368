/*
 * Publishes one LiveData of Resource states built from a local-storage LiveData and a network
 * call. The first local value decides through shouldFetch whether to fetch or just republish local
 * values as success. During a fetch, local values are relayed as loading; loading responses are
 * ignored until the call settles. A success with data is saved synchronously on the main thread
 * and a fresh local LiveData is observed; any other outcome calls onFetchFailed and republishes
 * local data with the error message.
 */
package nl.brisabex.android.mpapi

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// ResultType: Type for the Resource data. RequestType: Type for the api response.
abstract class NetworkBoundInMemoryResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromLocalStorage()

        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData ->
                    newData?.let { result.setValue(Resource.success(it)) }
                }
            }
        }
    }

    @MainThread
    open fun onFetchFailed() {}

    val asLiveData: LiveData<Resource<ResultType>>
        get() = result

    @MainThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromLocalStorage(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<Resource<RequestType>>

    internal fun fetchFromNetwork(localSource: LiveData<ResultType>) {
        val apiResponse = createCall()

        result.addSource(localSource) { newData ->
            result.setValue(Resource.loading(newData))
        }

        result.addSource(apiResponse) { response ->
            if (response?.status == ResourceStatus.LOADING) return@addSource
            // Once the call settles, both sources are detached so each branch can attach its own
            // observers.
            result.removeSource(apiResponse)
            result.removeSource(localSource)
            // A success with null data falls through to the error branch with a null message.
            if (response?.status == ResourceStatus.SUCCESS && response.data != null) {

                saveCallResult(response.data)

                // A new LiveData from loadFromLocalStorage is observed after saving, and null
                // values are again skipped.
                result.addSource(loadFromLocalStorage()) { newData ->
                    newData?.let { result.setValue(Resource.success(it)) }
                }
            } else {
                onFetchFailed()
                result.addSource(localSource) { newData ->
                    result.setValue(Resource.error(response?.message, newData))
                }
            }
        }
    }
}
