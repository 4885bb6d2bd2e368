/*
 * Failure variant of ApiResponse: required message, optional HTTP status and code.
 */
package unnamed

data class ApiErrorResponse<T>(
    val httpStatusCode: Int? = null,
    val errorMessage: String,
    val errorCode: String? = null,
) : ApiResponse<T>()
