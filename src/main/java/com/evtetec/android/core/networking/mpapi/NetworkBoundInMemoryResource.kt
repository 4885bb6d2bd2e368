/*
 * Merges a local LiveData source and a network call into one Resource stream that callers observe
 * through asLiveData. On construction it emits loading, waits for the first local value and lets
 * shouldFetch decide. If no fetch is needed, each later non-null local value is emitted as
 * success. Otherwise local values are shown as loading until the call ends. Then success data is
 * saved synchronously and storage is read again, or any other outcome reports an error alongside
 * the local data.
 */
package com.evtetec.android.core.networking.mpapi

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

abstract class NetworkBoundInMemoryResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    @MainThread
    abstract fun saveCallResult(data: RequestType)
    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean
    @MainThread
    abstract fun loadFromLocalStorage(): LiveData<ResultType>
    @MainThread
    abstract fun createCall(): LiveData<Resource<RequestType>>
    @MainThread
    open fun onFetchFailed() {}

    /**
     * This runs during superclass construction, so the overrides it calls see subclass properties
     * that are not yet initialized.
     */
    init {
        result.value = Resource.loading(null)

        val localSource = loadFromLocalStorage()
        result.addSource(localSource, Observer {
            // The source is detached first because MediatorLiveData rejects re-adding the same
            // LiveData with a different observer. This also makes the fetch decision run only
            // once.
            result.removeSource(localSource)
            if (shouldFetch(it)) {
                fetchFromNetwork(localSource)
            } else {
                result.addSource(localSource, Observer {
                    it?.let { result.value = Resource.success(it) }
                })
            }
        })
    }

    private fun fetchFromNetwork(localSource: LiveData<ResultType>) {
        val apiResponse = createCall()

        result.addSource(localSource, Observer {
            result.value = Resource.loading(it)
        })

        result.addSource(apiResponse, Observer { response ->
            if (response?.status == ResourceStatus.LOADING) return@Observer
            result.removeSource(apiResponse)
            result.removeSource(localSource)
            response?.data?.let {
                if (response.status == ResourceStatus.SUCCESS) {
                    saveCallResult(it)
                    // Storage is read again after saving, so success carries the stored value
                    // rather than the raw response.
                    result.addSource(loadFromLocalStorage(), Observer {
                        it?.let { result.value = Resource.success(it) }
                    })
                } else {
                    onFetchFailed()
                    result.addSource(localSource, Observer {
                        result.value = Resource.error(response.message, it)
                    })
                }
            }?: run {
                // A null response, or one with no data, counts as a failure even when its status
                // is SUCCESS.
                onFetchFailed()
                result.addSource(localSource, Observer {
                    result.value = Resource.error(response?.message, it)
                })
            }
        })
    }

    val asLiveData: LiveData<Resource<ResultType>>
        get() = result
}
