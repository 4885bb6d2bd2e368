/*
 * Failed result carrying only a readable error message, not the status.
 */
package nl.brisabex.android.bffapi

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
