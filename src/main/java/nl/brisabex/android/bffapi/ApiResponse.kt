/*
 * Maps Retrofit outcomes onto three result kinds: success with a body, empty success, or error
 * with a message.
 */
package nl.brisabex.android.bffapi

import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.capi.NetworkErrorsUtils
import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            val error = NetworkErrorsUtils.getNewApiErrorMessage(MpNetworkError(error))
            return ApiErrorResponse(error)
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            // For example, 200 with a body gives success, 204 or a null body gives empty, and 404
            // gives an error built from the error body.
            return if (response.isSuccessful) {
                val body = response.body()
                // Empty response
                if (response.code() == 204 || body == null) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val errorPair = NetworkErrorsUtils.getNewApiErrorMessage(
                    MpNetworkError(response.errorBody(), response.code())
                )
                ApiErrorResponse(errorPair)
            }
        }
    }
}
