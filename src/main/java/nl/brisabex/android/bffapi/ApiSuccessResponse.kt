/*
 * Successful result whose body is non-null, as the companion create method ensures.
 */
package nl.brisabex.android.bffapi

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
