/*
 * Reports network errors by setting the given LiveData to an error Resource that carries the error
 * message and no data.
 */
package nl.brisabex.android.bffapi

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.capi.MpVolleyErrorListener

class DefaultLiveDataErrorListener<T>(
    private val result: MutableLiveData<Resource<T>>
) : MpVolleyErrorListener() {
    override fun customErrorHandler(error: MpNetworkError) {
        // Assigning value instead of using postValue means this must run on the main thread.
        result.value = Resource.error(error.message, null)
    }
}
