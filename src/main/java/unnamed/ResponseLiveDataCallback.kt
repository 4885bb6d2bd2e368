/*
 * Bridges an API callback to a LiveData of Resource: it publishes loading as soon as it is
 * constructed, then replaces that with success or error when the call completes. Errors are turned
 * into a message and status code by NetworkErrorsUtils, using the new or old API error format
 * depending on isNewApi.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.networking.MpNetworkError

class ResponseLiveDataCallback<ResponseType : Any>(
    private val responseDataRes: MutableLiveData<Resource<ResponseType?>>,
    private val isNewApi: Boolean
) : ApiCallback<ResponseType?>() {
    init {
        // Set during construction, so observers see loading before the call starts; setting value
        // this way must happen on the main thread.
        responseDataRes.value = Resource.loading()
    }

    override fun onError(call: ApiCall<ResponseType?>, error: MpNetworkError) {
        var errorMessage: String?
        var statusCode: String?
        if (isNewApi) {
            NetworkErrorsUtils.getNewApiError(error).let {
                errorMessage = it.message
                statusCode = it.code
            }
        } else {
            NetworkErrorsUtils.getError(error).run {
                errorMessage = message
                statusCode = code
            }
        }
        responseDataRes.value = Resource.error(errorMessage, null, null, statusCode)
    }

    override fun onSuccess(call: ApiCall<ResponseType?>, response: ResponseType?, isCached: Boolean) {
        // A null body counts as failure and yields Resource.error() with its default arguments
        // instead of a success with no data.
        response?.let { responseDataRes.value = Resource.success(response) } ?: run {
            responseDataRes.value = Resource.error()
        }
    }
}
