package nl.brisabex.android.mpapi

import nl.brisabex.android.bffapi.parseBffError
import nl.brisabex.android.mpapi.ResourceStatus.ERROR
import nl.brisabex.android.mpapi.ResourceStatus.LOADING
import nl.brisabex.android.mpapi.ResourceStatus.SUCCESS
import retrofit2.Response

/**
 * Loading and error states may still carry local data alongside the status.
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
                // Throws NullPointerException when a successful response has no body.
                success(response.body()!!)
            } else {
                val error = response.errorBody()
                // Message is parsed from the error body; null when there is no error body.
                error(error?.let { parseBffError(it) })
            }
        }
    }
}
