package nl.brisabex.android.bffapi

import nl.brisabex.android.apis.ErrorListener
import nl.brisabex.android.apis.Listener
import com.evtetec.android.core.networking.MpNetworkError
import java.util.concurrent.ConcurrentHashMap
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base of the BFF APIs that run retrofit calls with listeners. A request with a tag cancels the
 * still running request with the same tag; [apiName] labels the cancellations in analytics.
 */
abstract class BaseBffApiWithCancellation(private val apiName: String) {

    private val cancellableRequests = ConcurrentHashMap<String, Call<*>>()

    protected fun <T> enqueueRequest(
        request: Call<T>,
        successListener: Listener<T>?,
        errorListener: ErrorListener?,
        tag: String? = null,
    ) {
        if (tag != null) {
            cancellableRequests.remove(tag)?.let { previous ->
                previous.cancel()
                MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "RequestsCancelled", "$apiName:$tag")
            }
            cancellableRequests[tag] = request
        }
        request.enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Only the call still registered under the tag clears it.
                    if (tag != null) {
                        cancellableRequests.remove(tag, call)
                    }
                    if (response.isSuccessful) {
                        successListener?.onResponse(response.body())
                    } else {
                        errorListener?.onErrorResponse(MpNetworkError(response.errorBody(), response.code()))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A cancelled call was replaced by a newer one with its tag and ends silently.
                    if (call.isCanceled) {
                        return
                    }
                    if (tag != null) {
                        cancellableRequests.remove(tag, call)
                    }
                    errorListener?.onErrorResponse(MpNetworkError(t))
                }
            },
        )
    }
}
