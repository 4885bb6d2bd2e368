package com.evtetec.android.core.networking

/**
 * Separate class for HTTP 204 responses and successful responses without a body.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
