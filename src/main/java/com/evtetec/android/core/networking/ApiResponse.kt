package com.evtetec.android.core.networking

import com.evtetec.android.core.networking.mpapi.NewApiError
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    /** A success, with or without a body. */
    fun isSuccessful(): Boolean = this !is ApiErrorResponse

    companion object {
        /**
         * Used for thrown errors such as failed connections, so no status code is set.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            // Network layer errors -> no HTTP status code.
            val newApiError: NewApiError = NetworkErrorsUtils.getNewApiError(MpNetworkError(error))

            return ApiErrorResponse(
                errorMessage = newApiError.message,
                errorCode = newApiError.code,
            )
        }

        /**
         * A successful response with a null body or code 204 becomes ApiEmptyResponse, so
         * ApiSuccessResponse never holds a null body. An unsuccessful response is parsed from
         * errorBody and keeps its HTTP code.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // HTTP level errors -> HTTP status code + errorBody to be parsed.
                val newApiError: NewApiError = NetworkErrorsUtils.getNewApiError(MpNetworkError(response.errorBody(), response.code()))

                ApiErrorResponse(
                    httpStatusCode = response.code(),
                    errorMessage = newApiError.message,
                    errorCode = newApiError.code,
                )
            }
        }
    }
}
