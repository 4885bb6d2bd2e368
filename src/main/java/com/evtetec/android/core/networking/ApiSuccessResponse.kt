/*
 * Success result carrying the body; create only builds it for non-null bodies.
 */
package com.evtetec.android.core.networking

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
