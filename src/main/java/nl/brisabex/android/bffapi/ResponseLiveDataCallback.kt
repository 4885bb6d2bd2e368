/*
 * Writes the outcome of one Retrofit call into a MutableLiveData as a Resource: loading as soon as
 * the callback is built, then either success with the body or error. isNewApi picks which
 * NetworkErrorsUtils formatter turns a failure into a message.
 */
package nl.brisabex.android.bffapi

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.capi.NetworkErrorsUtils
import nl.brisabex.android.mpapi.Resource
import retrofit2.Call

class ResponseLiveDataCallback<ResponseType>(private val responseDataRes: MutableLiveData<Resource<ResponseType>>, private val isNewApi: Boolean) : MpCallback<ResponseType>() {

    init {
        // Assigning value rather than postValue means construction and both callbacks must run on
        // the main thread.
        responseDataRes.value = Resource.loading()
    }

    override fun onSuccess(call: Call<ResponseType>, responseData: ResponseType?, wasModified: Boolean) {
        if (responseData != null) {
            responseDataRes.value = Resource.success(responseData)
        } else {
            responseDataRes.value = Resource.error()
        }
    }

    override fun onError(call: Call<ResponseType>, error: MpNetworkError) {
        val errorMessage = if (isNewApi) {
            NetworkErrorsUtils.getNewApiErrorMessage(error)
        } else {
            NetworkErrorsUtils.getErrorMessage(error)
        }
        responseDataRes.value = Resource.error(errorMessage)
    }
}
