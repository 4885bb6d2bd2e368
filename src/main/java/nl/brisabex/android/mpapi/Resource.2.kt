package nl.brisabex.android.mpapi

import java.net.UnknownHostException

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

import retrofit2.Response

/**
 * Only UnknownHostException becomes a no-network error Resource; any other exception propagates to
 * the caller.
 */
suspend fun <T> safeApiCall(request: suspend () -> Response<T>): Resource<out T> {
    val response: Response<T>
    try {
        response = request.invoke()
    } catch (unknownHostException: UnknownHostException) {
        return Resource.error(MpApplication.getInstance().getString(R.string.noNetworkRetryLater))
    }
    // Conversion is guarded separately so the same no-network error applies there.
    return try {
        response.toResource()
    } catch (unknownHostException: UnknownHostException) {
        Resource.error(MpApplication.getInstance().getString(R.string.noNetworkRetryLater))
    }
}

fun <T : Any?> Response<T>.toResource() = Resource.fromResponse(this)
