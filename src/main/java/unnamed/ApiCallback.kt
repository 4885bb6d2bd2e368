package unnamed

import com.evtetec.android.core.networking.MpNetworkError
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback split into success and error. A 304 counts as success with fromCache set and
 * no body; any other non-2xx response or a failure is an error.
 */
abstract class ApiCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val notModified = response.code() == HttpURLConnection.HTTP_NOT_MODIFIED
        if (response.isSuccessful || notModified) {
            onSuccess(call, response.body(), notModified)
        } else {
            onError(call, MpNetworkError(response.errorBody(), response.code()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(call, MpNetworkError(t))
    }

    abstract fun onSuccess(call: Call<T>, body: T?, fromCache: Boolean)

    abstract fun onError(call: Call<T>, error: MpNetworkError)
}
