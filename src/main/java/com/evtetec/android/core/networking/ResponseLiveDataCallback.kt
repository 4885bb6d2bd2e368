/*
 * Bridges an MpCallback onto a LiveData of Resource, so observers see loading as soon as the
 * callback is created and then success or error once the call ends. Errors always reach observers
 * as a NewApiError, either taken directly or converted from the older error shape.
 */
package com.evtetec.android.core.networking

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.mpapi.NewApiError
import nl.brisabex.android.bffapi.MpCallback
import retrofit2.Call

class ResponseLiveDataCallback<ResponseType>(
    private val responseDataRes: MutableLiveData<Resource<ResponseType>>,
    private val isNewApi: Boolean
) : MpCallback<ResponseType>() {

    init {
        // Runs before any response can arrive; setting MutableLiveData.value needs the main
        // thread, so the callback must be constructed there.
        responseDataRes.value = Resource.loading()
    }

    override fun onError(call: Call<ResponseType>, error: MpNetworkError) {
        val newApiError = if (isNewApi) {
            NetworkErrorsUtils.getNewApiError(error)
        } else {
            val apiError = NetworkErrorsUtils.getError(error)
            NewApiError(apiError.code, apiError.message)
        }

        responseDataRes.value =
            Resource.error(newApiError.message, null, null, newApiError.code)
    }

    override fun onSuccess(call: Call<ResponseType>, responseData: ResponseType?, wasModified: Boolean) {
        if (responseData != null) {
            responseDataRes.value = Resource.success(responseData)
        } else {
            responseDataRes.value = Resource.error()
        }
    }
}
