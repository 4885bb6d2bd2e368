/*
 * Turns Retrofit's two callback paths into one success/error pair. Transport failures and
 * non-success HTTP codes both reach onError as an MpNetworkError. 2xx and 304 responses reach
 * onSuccess with a flag telling whether fresh data came back.
 */
package nl.brisabex.android.bffapi

import java.net.HttpURLConnection
import com.evtetec.android.core.networking.MpNetworkError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class MpCallback<T> : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable?) {
        onError(call, MpNetworkError(t))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessfulOrNotModified()) {
            onSuccess(call, response.body(), response.wasModified())
        } else {
            onError(call, MpNetworkError(response.errorBody(), response.code()))
        }
    }

    abstract fun onSuccess(call: Call<T>, responseData: T?, wasModified: Boolean)

    abstract fun onError(call: Call<T>, error: MpNetworkError)
}

fun Response<*>.isSuccessfulOrNotModified(): Boolean {
    // A 304 counts as success here, so a conditional request is not reported as an error.
    return isSuccessful || code() == HttpURLConnection.HTTP_NOT_MODIFIED
}

fun Response<*>.wasModified(): Boolean {
    return code() != HttpURLConnection.HTTP_NOT_MODIFIED
}

fun Response<*>.etag(): String? {
    return headers().get("Etag")
}
