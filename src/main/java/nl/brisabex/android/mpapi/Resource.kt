/*
 * Carries a status with optional data and message, offers a factory for each status, and converts
 * Retrofit responses into it. safeApiCall runs a suspend request and turns a failed host lookup
 * into an error holding a localized no-network string, while other exceptions reach the caller.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.bffapi.parseBffError
import nl.brisabex.android.mpapi.ResourceStatus.ERROR
import nl.brisabex.android.mpapi.ResourceStatus.LOADING
import nl.brisabex.android.mpapi.ResourceStatus.SUCCESS
import retrofit2.Response
import java.net.UnknownHostException
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

/**
 * The type is covariant, so a Resource of a subtype can be used where a Resource of its supertype
 * is expected.
 */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                SUCCESS,
                data,
                null
            )
        }

        @JvmStatic
        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return Resource(
                ERROR,
                data,
                msg
            )
        }

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                LOADING,
                data,
                null
            )
        }

        @JvmStatic
        fun <T> fromResponse(response: Response<T>): Resource<T> {
            return if (response.isSuccessful) {
                // A successful response with no body yields success with null data.
                success(response.body())
            } else {
                // For a non-2xx response the error body goes through parseBffError to form the
                // message; with no error body the message is null.
                val error = response.errorBody()
                error(error?.let { it.parseBffError() })
            }
        }
    }
}

/**
 * Only UnknownHostException is caught, around both the request and the conversion.
 */
suspend fun <T> safeApiCall(request: suspend () -> Response<T>): Resource<out T> {
    val response: Response<T>
    try {
        response = request.invoke()
    } catch (unknownHostException: UnknownHostException) {
        return Resource.error(MpApplication.getInstance().getString(R.string.noNetworkRetryLater))
    }
    return try {
        response.toResource()
    } catch (unknownHostException: UnknownHostException) {
        Resource.error(MpApplication.getInstance().getString(R.string.noNetworkRetryLater))
    }
}

/**
 * Converts through fromResponse, so a 2xx response becomes success and any other becomes error.
 */
fun <T : Any?> Response<T>.toResource() = Resource.fromResponse(this)
