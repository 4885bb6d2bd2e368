/*
 * Implements the group operations on top of BffApiService Retrofit calls. Each LiveData method
 * creates a fresh MutableLiveData, enqueues the call with a ResponseLiveDataCallback that writes
 * into it, and returns the LiveData at once, so observers see a Resource only after the
 * asynchronous response arrives. refreshGroups sends the same getMyGroups request but turns the
 * outcome into onLoaded or onError calls on the caller's callback.
 */
package nl.brisabex.android.bffapi.loco

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Unit
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.bffapi.ResponseLiveDataCallback
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.groups.model.GroupDataResponse
import nl.brisabex.android.mpapi.ApiResponseCallback
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import retrofit2.Call

class LocoBffApiImpl(private val apiService: BffApiService) : LocoBffApi {

    override fun getMyGroups(): LiveData<Resource<List<LocoGroup>>> {
        val liveData = MutableLiveData<Resource<List<LocoGroup>>>()
        // Each call gets its own LiveData, so two callers of getMyGroups observe separate results
        // rather than a shared stream.
        val callback = ResponseLiveDataCallback(liveData, true)
        apiService.getMyGroups().enqueue(callback)
        return liveData
    }

    override fun joinGroup(groupId: String): LiveData<Resource<Unit>> {
        val liveData = MutableLiveData<Resource<Unit>>()
        val callback = ResponseLiveDataCallback(liveData, true)
        apiService.joinLocoGroup(groupId).enqueue(callback)
        return liveData
    }

    override fun getGroupData(
        groupId: String,
        offset: Int,
        limit: Int,
    ): LiveData<Resource<GroupDataResponse>> {
        val liveData = MutableLiveData<Resource<GroupDataResponse>>()
        val callback = ResponseLiveDataCallback(liveData, true)
        apiService.getLocoGroupData(groupId, offset, limit).enqueue(callback)
        return liveData
    }

    override fun refreshGroups(callback: ApiResponseCallback<List<LocoGroup>>) {
        apiService.getMyGroups().enqueue(
            object : MpCallback<List<LocoGroup>>() {
                override fun onError(
                    call: Call<List<LocoGroup>>,
                    error: MpNetworkError,
                ) {
                    // The MpNetworkError details are dropped here, so the callback only learns
                    // that the request failed.
                    callback.onError()
                }

                override fun onSuccess(
                    call: Call<List<LocoGroup>>,
                    responseData: List<LocoGroup>?,
                    wasModified: Boolean
                ) {
                    // A successful response with a null body is reported through onError, so
                    // onLoaded only ever receives a non-null list. An empty list still counts as
                    // loaded.
                    responseData?.let {
                        callback.onLoaded(it)
                    } ?: run {
                        callback.onError()
                    }
                }
            },
        )
    }
}
