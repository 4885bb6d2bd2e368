/*
 * Publishes a network error as an error Resource holding its message and no data.
 */
package unnamed

import com.evtetec.android.core.networking.MpNetworkError

class MpNetworkErrorResultHandler<T>(private val result: MutableLiveData<Resource<T>>) : BffRequestErrorHandler() {
    override fun customErrorHandler(error: MpNetworkError) {
        result.value = Resource.error<T>(error.message, null)
    }
}
