package com.evtetec.android.core.networking

/**
 * httpStatusCode is null for network-layer failures. errorMessage and errorCode come from the
 * parsed NewApiError.
 */
data class ApiErrorResponse<T>(
    val httpStatusCode: Int? = null, // null when the error did not come from an HTTP response.
    val errorMessage: String,
    val errorCode: String? = null,
) : ApiResponse<T>()
